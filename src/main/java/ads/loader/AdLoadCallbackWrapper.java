/*
 * Adapts load-callback transactions to an ads.api LoadCallback. On success it hands over the ad
 * object fixed at construction; on failure it passes the error's code-and-message form.
 */
package ads.loader;

import ads.api.LoadCallback;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoadCallbackWrapper extends AdLoadCallbackStub {
    private final LoadCallback listener;
    private final Object ad;

    public AdLoadCallbackWrapper(LoadCallback listener, Object ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        // A failure reaches the listener even when no ad object was given, unlike the success path
        // below.
        if (this.listener != null) {
            this.listener.onFailure(error.getCodeAndMessage());
        }
    }

    @Override
    public final void onAdLoaded() {
        // Success is reported only when both the listener and the ad are non-null.
        if (this.listener == null || this.ad == null) {
            return;
        }
        this.listener.onSuccess(this.ad);
    }
}
