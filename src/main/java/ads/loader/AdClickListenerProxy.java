/*
 * Sending side of the click interface: it wraps a remote IBinder and tags it with the same
 * descriptor string the receiving stub registers.
 */
package ads.loader;

import ads.client.BinderProxy;

import android.os.IBinder;

public final class AdClickListenerProxy extends BinderProxy implements AdClickListener {

    AdClickListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    @Override
    public final void onAdClicked() {
        throw null;
    }
}
