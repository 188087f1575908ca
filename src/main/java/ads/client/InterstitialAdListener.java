package ads.client;

import android.os.IInterface;

/**
 * Listener of a rewarded load that MediationAdapterStub reads from a binder. It declares no calls.
 */
public interface InterstitialAdListener extends IInterface {
}
