package ads.client;

import android.os.IInterface;

/**
 * Native ad object of a mediation adapter, sent over the binder as a strong interface.
 */
public interface NativeAdWrapper extends IInterface {
}
