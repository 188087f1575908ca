/*
 * Client-side proxy that packs createAdOverlay into binder transaction 1 and reads back the
 * returned overlay binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public final class AdOverlayCreatorProxy extends BinderProxy implements AdOverlayCreator {
   AdOverlayCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
   }

   @Override
   public final IBinder createAdOverlay(ObjectWrapper wrapped) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelHelper.writeStrongInterface(data, wrapped);
      // Code 1 must match the code AdOverlayCreatorStub dispatches on. The reply is recycled only
      // after its binder has been read.
      Parcel reply = this.transactWithReply(1, data);
      IBinder result = reply.readStrongBinder();
      reply.recycle();
      return result;
   }
}
