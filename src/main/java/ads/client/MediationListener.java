package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Listener a mediation adapter reports its ad's events to. MediationListenerProxy sends each call
 * under its own transaction code.
 */
public interface MediationListener extends IInterface {
   void onAdClicked() throws RemoteException;

   void onAdClosed() throws RemoteException;

   void onAdFailedToLoad(int errorCode) throws RemoteException;

   void onAdOpened() throws RemoteException;

   void onAdLoaded() throws RemoteException;

   void onAdImpression() throws RemoteException;

   void onAppEvent(String name, String info) throws RemoteException;

   void onCustomEvent(AdapterVideoController controller, String name) throws RemoteException;

   void onAdFailedToLoadWithMessage(int errorCode, String message) throws RemoteException;

   void onAdFailedToLoadWithError(zze error) throws RemoteException;
}
