/*
 * Converts a binder to a NativeAdMapperListener: a stub in this process comes back as itself, and
 * any other binder is wrapped in a Proxy that carries the same descriptor.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of NativeAdMapperListener. The interface has no calls, so every code is left unhandled.
 */
public abstract class NativeAdMapperListenerStub extends BinderStub implements NativeAdMapperListener {
   private static final String DESCRIPTOR = "ads.client.INativeAdMapperListener";

   public static NativeAdMapperListener asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // Only a stub built in this process answers here, because BinderStub's constructor
         // attaches it under DESCRIPTOR.
         IInterface local = binder.queryLocalInterface(DESCRIPTOR);
         return local instanceof NativeAdMapperListener ? (NativeAdMapperListener) local : new Proxy(binder);
      }
   }

   protected NativeAdMapperListenerStub() {
      super(DESCRIPTOR);
   }

   private static final class Proxy extends BinderProxy implements NativeAdMapperListener {
      Proxy(IBinder binder) {
         super(binder, DESCRIPTOR);
      }
   }
}
