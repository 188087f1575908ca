/*
 * Client-side proxy that turns each ad event callback into a binder transaction under the listener
 * descriptor, writing arguments in order and reading nothing back. Each event has a fixed code,
 * which the receiving stub must use identically: clicked 1, closed 2, failed 3, opened 5, loaded
 * 6, impression 8, app event 9, custom event 10, failed with message 22, failed with error 23.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class MediationListenerProxy extends BinderProxy implements MediationListener {
   MediationListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
   }

   @Override
   public final void onAdFailedToLoadWithError(zze error) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelHelper.writeTypedObject(data, error);
      // Uses transact rather than transactWithReply, so no reply is read and the caller gets no
      // result.
      this.transact(23, data);
   }

   @Override
   public final void onCustomEvent(AdapterVideoController controller, String name) throws RemoteException {
      Parcel data = this.obtainParcel();
      // The controller goes first as a strong binder, then the name.
      ParcelHelper.writeStrongInterface(data, controller);
      data.writeString(name);
      this.transact(10, data);
   }

   @Override
   public final void onAdFailedToLoad(int errorCode) throws RemoteException {
      Parcel data = this.obtainParcel();
      data.writeInt(errorCode);
      this.transact(3, data);
   }

   @Override
   public final void onAppEvent(String name, String info) throws RemoteException {
      Parcel data = this.obtainParcel();
      data.writeString(name);
      data.writeString(info);
      this.transact(9, data);
   }

   @Override
   public final void onAdClicked() throws RemoteException {
      // Events without arguments send an otherwise empty parcel taken from obtainParcel.
      this.transact(1, this.obtainParcel());
   }

   @Override
   public final void onAdClosed() throws RemoteException {
      this.transact(2, this.obtainParcel());
   }

   @Override
   public final void onAdLoaded() throws RemoteException {
      this.transact(6, this.obtainParcel());
   }

   @Override
   public final void onAdOpened() throws RemoteException {
      this.transact(5, this.obtainParcel());
   }

   @Override
   public final void onAdFailedToLoadWithMessage(int errorCode, String message) throws RemoteException {
      Parcel data = this.obtainParcel();
      data.writeInt(errorCode);
      data.writeString(message);
      this.transact(22, data);
   }

   @Override
   public final void onAdImpression() throws RemoteException {
      this.transact(8, this.obtainParcel());
   }
}
