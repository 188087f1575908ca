/*
 * Turns binder calls into five abstract callbacks that a subclass implements. BinderStub checks
 * the interface token before dispatchTransaction runs. Each handled code writes an empty success
 * reply.
 */
package ads.loader;

import ads.client.BinderStub;
import ads.client.ParcelHelper;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Binder receiver for the show events of full-screen content: code 1 carries one typed zze, codes
 * 2 to 5 carry no arguments.
 */
public abstract class ContentCallbackStub extends BinderStub {
    public ContentCallbackStub() {
        super("ads.loader.IContentCallback");
    }

    public abstract void onAdFailedToShow(zze error);

    public abstract void onAdShowed();

    public abstract void onAdDismissed();

    public abstract void onAdImpression();

    public abstract void onAdClicked();

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // Reads the presence int first, so a null error arrives at onAdFailedToShow as
                // null.
                zze error = (zze) ParcelHelper.readTypedObject(data, zze.CREATOR);
                // Bytes left after the zze mean the call was written in another layout; this
                // throws before the callback runs.
                ParcelHelper.enforceNoDataAvail(data);
                onAdFailedToShow(error);
                break;
            case 2:
                onAdShowed();
                break;
            case 3:
                onAdDismissed();
                break;
            case 4:
                onAdImpression();
                break;
            case 5:
                onAdClicked();
                break;
            // Unknown codes return before writeNoException, so no reply header is written and
            // onTransact reports the call unhandled.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
