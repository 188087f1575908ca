package ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of a binder interface with one descriptor. queryLocalInterface for that
 * descriptor answers with this object, and each call has its interface token checked before
 * dispatchTransaction gets it.
 */
public abstract class BinderStub extends Binder implements IInterface {
   private final String descriptor;

   protected BinderStub(String descriptor) {
      this.descriptor = descriptor;
      this.attachInterface(this, descriptor);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   /**
    * A code the subclass does not know returns false, which leaves the transaction unhandled.
    */
   protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      return false;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // System codes, such as the descriptor query, carry no token and are answered by Binder.
      if (code > LAST_CALL_TRANSACTION) {
         return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface(this.descriptor);
      return this.dispatchTransaction(code, data, reply, flags);
   }
}
