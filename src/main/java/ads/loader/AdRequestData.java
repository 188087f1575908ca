package ads.loader;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * The values of one ad request, as AdRequestBuilder reads them. Only network extras are ever set
 * (by ads.AdLoadRequest.Builder); every other value is the unset one: -1 for numbers, null for
 * objects, empty for collections.
 */
public final class AdRequestData {
    // Extras of each adapter, keyed by the adapter's class name.
    private final Bundle networkExtras;

    public AdRequestData(Bundle networkExtras) {
        this.networkExtras = networkExtras;
    }

    public final Bundle getNetworkExtrasBundle(Class adapterClass) {
        return this.networkExtras.getBundle(adapterClass.getName());
    }

    /**
     * True when the configured test device ids hold this device's id, the upper-case hex MD5 of
     * its ANDROID_ID. A device without an ANDROID_ID is no test device.
     */
    public final boolean isTestDevice(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes(StandardCharsets.UTF_8));
            String deviceId = String.format("%032X", new BigInteger(1, digest));
            return MobileAdsSettings.getInstance().getRequestSettings().getTestDeviceIds().contains(deviceId);
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    public final Date getBirthday() {
        return null;
    }

    public final String getContentUrl() {
        return null;
    }

    public final int getGender() {
        return -1;
    }

    public final Set getKeywords() {
        return Collections.emptySet();
    }

    public final Location getLocation() {
        return null;
    }

    public final String getPublisherProvidedId() {
        return null;
    }

    public final Object getSearchAdRequest() {
        return null;
    }

    public final boolean isDesignedForFamilies() {
        return false;
    }

    public final int getTagForChildDirectedTreatment() {
        return -1;
    }

    public final List getNeighboringContentUrls() {
        return Collections.emptyList();
    }

    public final Bundle getCustomTargeting() {
        return null;
    }

    public final Bundle getCustomEventExtras() {
        return null;
    }

    public final Set getCategoryExclusions() {
        return Collections.emptySet();
    }

    public final String getRequestAgent() {
        return null;
    }

    public final int getHttpTimeoutMillis() {
        return -1;
    }

    public final String getAdString() {
        return null;
    }
}
