/*
 * Receiving side of the ad listener interface: dispatchTransaction maps each transaction code to
 * one callback and unmarshals any argument first. It writes a no-exception header to the reply for
 * every handled code.
 */
package ads.loader;

import ads.client.BinderStub;
import ads.client.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdListenerStub extends BinderStub implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                // Code 2 reads one int and calls enforceNoDataAvail before the callback, mirroring
                // AdListenerProxy, which writes just that int.
                int errorCode = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                onAdFailedToLoad(errorCode);
                break;
            case 3:
                // Code 3 triggers no callback but still gets the success reply below.
                break;
            case 4:
                onAdClosed();
                break;
            case 5:
                onAdLeftApplication();
                break;
            case 6:
                onAdImpression();
                break;
            case 7:
                onAdOpened();
                break;
            case 8:
                // Code 8 carries one typed zze, which is handed to onAdFailedToLoadWithError.
                zze error = (zze) ParcelHelper.readTypedObject(data, zze.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onAdFailedToLoadWithError(error);
                break;
            default:
                // Unknown codes return false before anything is written to the reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
