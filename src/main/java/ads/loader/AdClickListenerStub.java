/*
 * Receiving side of the click interface, registered under the same descriptor as
 * AdClickListenerProxy; subclasses supply onAdClicked, which runs for transaction code 1.
 */
package ads.loader;

import ads.client.BinderStub;

import android.os.Parcel;

public abstract class AdClickListenerStub extends BinderStub implements AdClickListener {
    public AdClickListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 1 returns false and leaves the reply untouched, so the transaction
        // counts as unhandled here.
        if (code != 1) {
            return false;
        }
        onAdClicked();
        reply.writeNoException();
        return true;
    }
}
