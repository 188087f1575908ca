/*
 * Sending side of the load-callback interface, wrapping a remote IBinder under the descriptor that
 * AdLoadCallbackStub also registers.
 */
package ads.loader;

import ads.client.BinderProxy;

import android.os.IBinder;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoadCallbackProxy extends BinderProxy implements AdLoadCallback {
    AdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        throw null;
    }

    @Override
    public final void onAdLoaded() {
        throw null;
    }
}
