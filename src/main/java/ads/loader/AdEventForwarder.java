/*
 * Translates content-callback binder events into calls on an ads.api ContentCallback, dropping
 * each event when no listener was given.
 */
package ads.loader;

import ads.api.ContentCallback;

import com.google.android.gms.ads.internal.client.zze;

public final class AdEventForwarder extends ContentCallbackStub {
    private final ContentCallback listener;

    public AdEventForwarder(ContentCallback listener) {
        this.listener = listener;
    }

    /**
     * The listener is checked at call time, and each of the four plain events maps onto one
     * ContentCallback method.
     */
    @Override
    public final void onAdDismissed() {
        if (this.listener != null) {
            this.listener.onDismissed();
        }
    }

    @Override
    public final void onAdShowed() {
        if (this.listener != null) {
            this.listener.onShowed();
        }
    }

    @Override
    public final void onAdImpression() {
        if (this.listener != null) {
            this.listener.onImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        if (this.listener != null) {
            this.listener.onClicked();
        }
    }

    @Override
    public final void onAdFailedToShow(zze error) {
        if (this.listener != null) {
            // Only the message string reaches the listener; the error's other fields are not
            // passed on.
            this.listener.onShowFailed(error.getMessage());
        }
    }
}
