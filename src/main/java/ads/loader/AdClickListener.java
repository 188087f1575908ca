/*
 * Binder interface carrying one click notification, shared by the receiving stub and the sending
 * proxy.
 */
package ads.loader;

import android.os.IInterface;

public interface AdClickListener extends IInterface {
    void onAdClicked();
}
