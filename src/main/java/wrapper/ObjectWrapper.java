package wrapper;

import ads.client.BinderProxy;
import ads.client.BinderStub;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder handle for an object. It declares no calls: only the process that made it can get the
 * object back, through ObjectUnwrapper.unwrap.
 */
public interface ObjectWrapper extends IInterface {
   abstract class Stub extends BinderStub implements ObjectWrapper {
      private static final String DESCRIPTOR = "wrapper.IObjectWrapper";

      protected Stub() {
         super(DESCRIPTOR);
      }

      /**
       * Returns null for a null binder, the local object when it is in this process, and a proxy
       * otherwise.
       */
      public static ObjectWrapper asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ObjectWrapper ? (ObjectWrapper) local : new Proxy(binder);
         }
      }

      private static final class Proxy extends BinderProxy implements ObjectWrapper {
         Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
         }
      }
   }
}
