package ads.loader;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * Contract for IAdLoader; AdLoaderStub maps codes 1 to 5 onto these methods, in this order.
 */
public interface AdLoader extends IInterface {
    void loadAd(zzl adRequest) throws RemoteException;

    String getAdapterClassName() throws RemoteException;

    boolean isLoading() throws RemoteException;

    String getResponseId() throws RemoteException;

    void onLoadFailed(zzl adRequest, int errorCode) throws RemoteException;
}
