package wrapper;

import android.os.IBinder;

/**
 * The ObjectWrapper of this process: it wraps one object, which unwrap gives back.
 */
public final class ObjectUnwrapper extends ObjectWrapper.Stub {
   private final Object wrapped;

   public ObjectUnwrapper(Object wrapped) {
      this.wrapped = wrapped;
   }

   /**
    * A wrapper made in another process cannot be unwrapped and is refused.
    */
   public static Object unwrap(ObjectWrapper wrapper) {
      IBinder binder = wrapper.asBinder();
      if (binder instanceof ObjectUnwrapper) {
         return ((ObjectUnwrapper) binder).wrapped;
      }
      throw new IllegalArgumentException("ObjectWrapper was not made in this process");
   }
}
