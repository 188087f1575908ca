/*
 * Sending side of the ad listener interface over a remote IBinder. onAdFailedToLoad is the one
 * method here that marshals a call: it writes the code into a parcel from obtainParcel and sends
 * it as transaction 2.
 */
package ads.loader;

import ads.client.BinderProxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerProxy extends BinderProxy implements AdListener {
    AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel data = obtainParcel();
        // AdListenerStub's case 2 reads exactly one int, so the payload here must stay a single
        // int in this position.
        data.writeInt(errorCode);
        transact(2, data);
    }

    @Override
    public final void onAdClosed() {
        throw null;
    }

    @Override
    public final void onAdImpression() {
        throw null;
    }

    @Override
    public final void onAdLeftApplication() {
        throw null;
    }

    @Override
    public final void onAdFailedToLoadWithError(zze error) {
        throw null;
    }

    @Override
    public final void onAdLoaded() {
        throw null;
    }

    @Override
    public final void onAdOpened() {
        throw null;
    }
}
