/*
 * Unpacks size-change binder calls for a subclass's onSizeChanged. BinderStub checks the interface
 * token first.
 */
package ads.loader;

import ads.client.BinderStub;
import ads.client.ParcelHelper;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzs;

/**
 * Binder receiver for ad size changes: code 1 carries one typed zzs.
 */
public abstract class SizeChangeStub extends BinderStub {
    public SizeChangeStub() {
        super("ads.loader.ISizeChangeListener");
    }

    public abstract void onSizeChanged(zzs size);

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false without writing a reply, which leaves the call unhandled.
        if (code != 1) {
            return false;
        }
        // A presence int of 0 yields null, which is passed to onSizeChanged unchanged.
        zzs size = (zzs) ParcelHelper.readTypedObject(data, zzs.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onSizeChanged(size);
        reply.writeNoException();
        return true;
    }
}
