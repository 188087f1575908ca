/*
 * Receiving side of the ad loader interface. dispatchTransaction unmarshals arguments for codes 1
 * and 5 and calls the matching loader method. For the query codes 2 through 4 it writes the result
 * after the no-exception header.
 */
package ads.loader;

import ads.client.BinderStub;
import ads.client.ParcelHelper;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

public abstract class AdLoaderStub extends BinderStub implements AdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean loading;
        String responseId;
        String adapterClassName;
        if (code == 1) {
            zzl adRequest = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            loadAd(adRequest);
        } else if (code == 2) {
            adapterClassName = getAdapterClassName();
            // Query codes write their own header and payload and then return early, so the shared
            // tail never writes a second header.
            reply.writeNoException();
            reply.writeString(adapterClassName);
            return true;
        } else if (code == 3) {
            loading = isLoading();
            reply.writeNoException();
            ParcelHelper.writeBoolean(reply, loading);
            return true;
        } else if (code == 4) {
            responseId = getResponseId();
            reply.writeNoException();
            reply.writeString(responseId);
            return true;
        } else if (code == 5) {
            zzl adRequest = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            // Code 5 reads the request before the int, so the sender must write them in that
            // order.
            int errorCode = data.readInt();
            ParcelHelper.enforceNoDataAvail(data);
            onLoadFailed(adRequest, errorCode);
        } else {
            // Unrecognized codes return false and leave the reply empty.
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
