/*
 * Adapts incoming ad listener transactions to an ads.api AdEventListener, making one listener call
 * per event, and skips each call when the listener is null.
 */
package ads.loader;

import ads.api.AdEventListener;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerWrapper extends AdListenerStub {
    private final AdEventListener listener;

    public AdListenerWrapper(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() {
        if (this.listener != null) {
            this.listener.onClosed();
        }
    }

    /**
     * The bare int failure is accepted and not forwarded; failures reach the listener only through
     * onAdFailedToLoadWithError.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void onAdImpression() {
        if (this.listener != null) {
            this.listener.onImpression();
        }
    }

    @Override
    public final void onAdLeftApplication() {
        if (this.listener != null) {
            this.listener.onLeftApplication();
        }
    }

    /**
     * The listener receives the result of getCodeAndMessage rather than the zze itself.
     */
    @Override
    public final void onAdFailedToLoadWithError(zze error) {
        if (this.listener != null) {
            // A null error throws NullPointerException here when a listener is set.
            this.listener.onError(error.getCodeAndMessage());
        }
    }

    @Override
    public final void onAdLoaded() {
        if (this.listener != null) {
            this.listener.onLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        if (this.listener != null) {
            this.listener.onOpened();
        }
    }
}
