/*
 * Converts a binder to an InterstitialAdListener: a stub in this process comes back as itself, and
 * any other binder is wrapped in a Proxy that carries the same descriptor.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Receiving side of InterstitialAdListener. The interface has no calls, so every code is left unhandled.
 */
public abstract class InterstitialAdListenerStub extends BinderStub implements InterstitialAdListener {
   private static final String DESCRIPTOR = "ads.client.IInterstitialAdListener";

   public static InterstitialAdListener asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         // Only a stub built in this process answers here, because BinderStub's constructor
         // attaches it under DESCRIPTOR.
         IInterface local = binder.queryLocalInterface(DESCRIPTOR);
         return local instanceof InterstitialAdListener ? (InterstitialAdListener) local : new Proxy(binder);
      }
   }

   protected InterstitialAdListenerStub() {
      super(DESCRIPTOR);
   }

   private static final class Proxy extends BinderProxy implements InterstitialAdListener {
      Proxy(IBinder binder) {
         super(binder, DESCRIPTOR);
      }
   }
}
