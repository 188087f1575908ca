package ads.client;

import android.os.IInterface;

/**
 * Info about a mediation adapter, handed out by AdapterFactory.
 */
public interface AdapterInfo extends IInterface {
}
