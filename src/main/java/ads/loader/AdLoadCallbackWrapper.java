package ads.loader;

import ads.api.LoadCallback;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Adapts load callbacks to a LoadCallback. On success it hands back the object given at
 * construction.
 */
public final class AdLoadCallbackWrapper extends AdLoadCallbackStub {
    private final LoadCallback listener;
    private final Object obj;

    public AdLoadCallbackWrapper(LoadCallback listener, Object obj) {
        this.listener = listener;
        this.obj = obj;
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        if (this.listener != null) {
            this.listener.onFailure(error.b());
        }
    }

    @Override
    public final void onAdLoaded() {
        // Success is reported only when both the listener and the object are non-null.
        if (this.listener == null || this.obj == null) {
            return;
        }
        this.listener.onSuccess(this.obj);
    }
}
