package ads.client;

import android.os.IInterface;

/**
 * Interstitial ad object of a mediation adapter, sent over the binder as a strong interface.
 */
public interface InterstitialAdWrapper extends IInterface {
}
