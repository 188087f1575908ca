package ads.loader;

import ads.client.ClientUtils;

/**
 * Holds the shared client utilities.
 */
public final class ClientServices {
    private static final ClientUtils UTILS = new ClientUtils();

    public static ClientUtils getUtils() {
        return UTILS;
    }
}
