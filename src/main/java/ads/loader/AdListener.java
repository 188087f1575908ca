/*
 * Binder interface for ad lifecycle events; a load failure can arrive as a bare int code or as a
 * full zze error.
 */
package ads.loader;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListener extends IInterface {
    void onAdClosed();

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdImpression();

    void onAdLeftApplication();

    void onAdFailedToLoadWithError(zze error);

    void onAdLoaded();

    void onAdOpened();
}
