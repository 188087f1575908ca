/*
 * Receiving side of the load-callback interface. Code 1 calls onAdLoaded, code 2 reads a typed zze
 * and calls onAdFailedToLoad, and both write the no-exception reply.
 */
package ads.loader;

import ads.client.BinderStub;
import ads.client.ParcelHelper;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdLoadCallbackStub extends BinderStub implements AdLoadCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onAdLoaded();
        } else {
            // Codes other than 1 and 2 return false with nothing written to the reply.
            if (code != 2) {
                return false;
            }
            zze error = (zze) ParcelHelper.readTypedObject(data, zze.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onAdFailedToLoad(error);
        }
        reply.writeNoException();
        return true;
    }
}
