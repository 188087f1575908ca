/*
 * Server-side base for AdOverlayCreator. asInterface chooses between a local object and a proxy,
 * and dispatchTransaction unpacks transaction 1 into a createAdOverlay call.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public abstract class AdOverlayCreatorStub extends BinderStub implements AdOverlayCreator {
   public static AdOverlayCreator asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
         // A same-process implementation is returned directly, which skips marshalling; all other
         // calls go through AdOverlayCreatorProxy.
         return local instanceof AdOverlayCreator ? (AdOverlayCreator) local : new AdOverlayCreatorProxy(binder);
      }
   }

   protected AdOverlayCreatorStub() {
      super("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Any code other than 1 is reported as unhandled by returning false.
      if (code != 1) {
         return false;
      }
      IBinder result = this.createAdOverlay(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
      // The no-exception status is written before the result binder; swapping the two would
      // misalign the reply.
      reply.writeNoException();
      reply.writeStrongBinder(result);
      return true;
   }
}
