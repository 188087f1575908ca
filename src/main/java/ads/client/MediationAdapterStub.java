/*
 * Server-side base for MediationAdapter. dispatchTransaction decodes each incoming binder
 * transaction by its code, reads the arguments from the data parcel in a fixed order, and calls
 * the matching abstract method. It then writes a no-exception status and any result to the reply.
 * Arguments must be read in exactly the order the caller wrote them, because a parcel carries no
 * field names. A listener binder becomes the same-process object when one is registered, a proxy
 * otherwise, and a null listener when the binder is null. Subclasses supply all adapter behaviour;
 * this class has no fields.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzbsa;

import java.util.ArrayList;

import wrapper.ObjectWrapper;

public abstract class MediationAdapterStub extends BinderStub implements MediationAdapter {
   /**
    * Returns true when the code was handled. Codes with no case, such as 29 or any code above 37,
    * return false and leave the reply untouched. For example, code 13 calls isInitialized, writes
    * the status, then the boolean, and returns true. The flags argument is never consulted.
    */
   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
         case 1: {
            // Code 1 is a banner load: context, zzq size, zzl request, unit id, then the listener
            // binder. This order matches loadBannerAd's parameters.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzq size = (zzq) ParcelHelper.readTypedObject(data, zzq.CREATOR);
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            IBinder listenerBinder = data.readStrongBinder();
            MediationListener listener;
            // A null binder becomes a null listener. A binder whose local interface is already a
            // MediationListener is used directly, avoiding a proxy; anything else is wrapped in
            // MediationListenerProxy. The same three-way resolution repeats in cases 3, 6, 7, 14,
            // 28, 32 and 35.
            if (listenerBinder == null) {
               listener = null;
            } else {
               IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
               if (local instanceof MediationListener) {
                  listener = (MediationListener) local;
               } else {
                  listener = new MediationListenerProxy(listenerBinder);
               }
            }

            // Placed after the last read, so its check covers the whole payload before the adapter
            // method runs.
            ParcelHelper.enforceNoDataAvail(data);
            this.loadBannerAd(context, size, request, unitId, listener);
            // If loadBannerAd throws, this case writes no status and the exception propagates out
            // of dispatchTransaction; every other case follows the same call-then-status order.
            reply.writeNoException();
            return true;
         }
         case 2: {
            // Code 2 returns the wrapped adapter. As in every case with a result, the status is
            // written before the interface.
            IInterface wrapped = this.getWrappedAdapter();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, wrapped);
            return true;
         }
         case 3: {
            // Code 3 uses the layout of code 1 without the zzq size and is routed to loadAdBanner.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            IBinder listenerBinder = data.readStrongBinder();
            MediationListener listener;
            if (listenerBinder == null) {
               listener = null;
            } else {
               IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
               if (local instanceof MediationListener) {
                  listener = (MediationListener) local;
               } else {
                  listener = new MediationListenerProxy(listenerBinder);
               }
            }

            ParcelHelper.enforceNoDataAvail(data);
            this.loadAdBanner(context, request, unitId, listener);
            reply.writeNoException();
            return true;
         }
         // Codes 4, 5, 8, 9 and 12 carry no arguments, so nothing is read before the lifecycle
         // call.
         case 4:
            this.initialize();
            reply.writeNoException();
            return true;
         case 5:
            this.stop();
            reply.writeNoException();
            return true;
         case 6: {
            // Code 6 uses the layout of code 1 plus a params string between the unit id and the
            // listener, and is routed to loadNativeAd.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzq size = (zzq) ParcelHelper.readTypedObject(data, zzq.CREATOR);
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            String params = data.readString();
            IBinder listenerBinder = data.readStrongBinder();
            MediationListener listener;
            if (listenerBinder == null) {
               listener = null;
            } else {
               IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
               if (local instanceof MediationListener) {
                  listener = (MediationListener) local;
               } else {
                  listener = new MediationListenerProxy(listenerBinder);
               }
            }

            ParcelHelper.enforceNoDataAvail(data);
            this.loadNativeAd(context, size, request, unitId, params, listener);
            reply.writeNoException();
            return true;
         }
         case 7: {
            // Code 7 has no zzq size; params follows the unit id, then the listener comes last,
            // for loadInterstitialAd.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            String params = data.readString();
            IBinder listenerBinder = data.readStrongBinder();
            MediationListener listener;
            if (listenerBinder == null) {
               listener = null;
            } else {
               IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
               if (local instanceof MediationListener) {
                  listener = (MediationListener) local;
               } else {
                  listener = new MediationListenerProxy(listenerBinder);
               }
            }

            ParcelHelper.enforceNoDataAvail(data);
            this.loadInterstitialAd(context, request, unitId, params, listener);
            reply.writeNoException();
            return true;
         }
         case 8:
            this.pause();
            reply.writeNoException();
            return true;
         case 9:
            this.destroy();
            reply.writeNoException();
            return true;
         case 10: {
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            // Code 10 reads its listener through InterstitialAdListenerStub.asInterface. The
            // listener sits between the unit id and params, unlike the MediationListener cases
            // where it comes last.
            InterstitialAdListener rewardListener = InterstitialAdListenerStub.asInterface(data.readStrongBinder());
            String params = data.readString();
            ParcelHelper.enforceNoDataAvail(data);
            this.loadRewardedInterstitialAd(context, request, unitId, rewardListener, params);
            reply.writeNoException();
            return true;
         }
         case 11: {
            // Code 11 reads only a zzl request and a unit id; no context or listener is sent.
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            ParcelHelper.enforceNoDataAvail(data);
            this.setAdConfig(request, unitId);
            reply.writeNoException();
            return true;
         }
         case 12:
            this.resume();
            reply.writeNoException();
            return true;
         case 13: {
            boolean initialized = this.isInitialized();
            reply.writeNoException();
            // The boolean goes through ParcelHelper.writeBoolean, so the reader must use the
            // matching read.
            ParcelHelper.writeBoolean(reply, initialized);
            return true;
         }
         case 14: {
            // Code 14 uses the layout of code 7 followed by the extra fields read below, and is
            // routed to loadRewardedAdWithMediation.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            String params = data.readString();
            IBinder listenerBinder = data.readStrongBinder();
            MediationListener listener;
            if (listenerBinder == null) {
               listener = null;
            } else {
               IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
               if (local instanceof MediationListener) {
                  listener = (MediationListener) local;
               } else {
                  listener = new MediationListenerProxy(listenerBinder);
               }
            }

            // Only this case reads options and a string list after the listener. Both must be read
            // before enforceNoDataAvail.
            zzbls options = (zzbls) ParcelHelper.readTypedObject(data, zzbls.CREATOR);
            // createStringArrayList returns null when the caller wrote a null list, so items can
            // be null.
            ArrayList<String> items = data.createStringArrayList();
            ParcelHelper.enforceNoDataAvail(data);
            this.loadRewardedAdWithMediation(context, request, unitId, params, listener, options, items);
            reply.writeNoException();
            return true;
         }
         // Codes 15 and 16 call no adapter method and read nothing; they always reply with a null
         // interface.
         case 15:
         case 16:
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, null);
            return true;
         case 17: {
            Bundle versionInfo = this.getVersionInfo();
            reply.writeNoException();
            // Written as nullable, so a null bundle from getVersionInfo is sent as null. Codes 18
            // and 19 handle their bundles the same way.
            ParcelHelper.writeNullableTypedObject(reply, versionInfo);
            return true;
         }
         case 18: {
            Bundle sdkVersionInfo = this.getSdkVersionInfo();
            reply.writeNoException();
            ParcelHelper.writeNullableTypedObject(reply, sdkVersionInfo);
            return true;
         }
         case 19: {
            Bundle extras = this.getAdapterExtras();
            reply.writeNoException();
            ParcelHelper.writeNullableTypedObject(reply, extras);
            return true;
         }
         case 20: {
            // Code 20 reads a request, a unit id and params, with no context or listener.
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            String params = data.readString();
            ParcelHelper.enforceNoDataAvail(data);
            this.loadRewardedAdWithConfig(request, unitId, params);
            reply.writeNoException();
            return true;
         }
         case 21: {
            // Code 21 passes the context to setContext, which declares no RemoteException.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            this.setContext(context);
            reply.writeNoException();
            return true;
         }
         // Code 22 always answers false without calling any adapter method.
         case 22:
            reply.writeNoException();
            ParcelHelper.writeBoolean(reply, false);
            return true;
         case 23: {
            // Code 23 reads a context, a reward listener, then a string list that is null when the
            // caller wrote none, and is routed to loadRewardedAd.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            InterstitialAdListener rewardListener = InterstitialAdListenerStub.asInterface(data.readStrongBinder());
            ArrayList<String> items = data.createStringArrayList();
            ParcelHelper.enforceNoDataAvail(data);
            this.loadRewardedAd(context, rewardListener, items);
            reply.writeNoException();
            return true;
         }
         case 24: {
            // Codes 24, 26, 27 and 36 each return one object as a strong interface; a null result
            // is handed to writeStrongInterface unchanged.
            IInterface videoController = this.getVideoController();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, videoController);
            return true;
         }
         case 25: {
            // Code 25 reads a single boolean through ParcelHelper.readBoolean for
            // setImmersiveMode.
            boolean enabled = ParcelHelper.readBoolean(data);
            ParcelHelper.enforceNoDataAvail(data);
            this.setImmersiveMode(enabled);
            reply.writeNoException();
            return true;
         }
         case 26: {
            IInterface adHolder = this.getAdHolder();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, adHolder);
            return true;
         }
         case 27: {
            IInterface interstitialAd = this.getInterstitialAdObject();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, interstitialAd);
            return true;
         }
         case 28: {
            // Code 28 uses the same layout as code 3 and is routed to
            // loadRewardedInterstitialAdSimple.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            IBinder listenerBinder = data.readStrongBinder();
            MediationListener listener;
            if (listenerBinder == null) {
               listener = null;
            } else {
               IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
               if (local instanceof MediationListener) {
                  listener = (MediationListener) local;
               } else {
                  listener = new MediationListenerProxy(listenerBinder);
               }
            }

            ParcelHelper.enforceNoDataAvail(data);
            this.loadRewardedInterstitialAdSimple(context, request, unitId, listener);
            reply.writeNoException();
            return true;
         }
         case 30: {
            // Codes 30 and 37 read only a context; 30 calls showRewarded and 37 calls showAd.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            this.showRewarded(context);
            reply.writeNoException();
            return true;
         }
         case 31: {
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            NativeAdMapperListener mapperListener = NativeAdMapperListenerStub.asInterface(data.readStrongBinder());
            // Code 31 reads a context, a native mapper listener, then a typed list built with
            // zzbsa.CREATOR, and is routed to loadNativeAds.
            ArrayList configs = data.createTypedArrayList(zzbsa.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            this.loadNativeAds(context, mapperListener, configs);
            reply.writeNoException();
            return true;
         }
         case 32: {
            // Code 32 uses the same layout as code 3 and is routed to loadAppOpenAd.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            IBinder listenerBinder = data.readStrongBinder();
            MediationListener listener;
            if (listenerBinder == null) {
               listener = null;
            } else {
               IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
               if (local instanceof MediationListener) {
                  listener = (MediationListener) local;
               } else {
                  listener = new MediationListenerProxy(listenerBinder);
               }
            }

            ParcelHelper.enforceNoDataAvail(data);
            this.loadAppOpenAd(context, request, unitId, listener);
            reply.writeNoException();
            return true;
         }
         case 33: {
            // Codes 33 and 34 send their zzbxq results as nullable parcelables.
            Parcelable appInfo = this.getAppInfo();
            reply.writeNoException();
            ParcelHelper.writeNullableTypedObject(reply, appInfo);
            return true;
         }
         case 34: {
            Parcelable signingInfo = this.getSigningInfo();
            reply.writeNoException();
            ParcelHelper.writeNullableTypedObject(reply, signingInfo);
            return true;
         }
         case 35: {
            // Code 35 uses the same layout as code 6 and is routed to loadNativeBannerAd.
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzq size = (zzq) ParcelHelper.readTypedObject(data, zzq.CREATOR);
            zzl request = (zzl) ParcelHelper.readTypedObject(data, zzl.CREATOR);
            String unitId = data.readString();
            String params = data.readString();
            IBinder listenerBinder = data.readStrongBinder();
            MediationListener listener;
            if (listenerBinder == null) {
               listener = null;
            } else {
               IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
               if (local instanceof MediationListener) {
                  listener = (MediationListener) local;
               } else {
                  listener = new MediationListenerProxy(listenerBinder);
               }
            }

            ParcelHelper.enforceNoDataAvail(data);
            this.loadNativeBannerAd(context, size, request, unitId, params, listener);
            reply.writeNoException();
            return true;
         }
         case 36: {
            IInterface nativeAd = this.getNativeAdObject();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, nativeAd);
            return true;
         }
         case 37: {
            ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            this.showAd(context);
            reply.writeNoException();
            return true;
         }
         default:
            return false;
      }
   }

   public MediationAdapterStub() {
      // Registers the adapter descriptor with BinderStub. It differs from the listener descriptor
      // used when resolving listener binders above.
      super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
   }
}
