/*
 * Binder interface implemented by a mediation adapter: lifecycle calls, one load method per ad
 * format, show calls, and getters for info bundles and wrapped ad objects. MediationAdapterStub
 * maps each incoming transaction code to exactly one of these methods. Listener arguments arrive
 * as null when the caller sent no binder.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import ads.loader.AdHolder;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzbxq;

import java.util.List;

import wrapper.ObjectWrapper;

public interface MediationAdapter extends IInterface {
   void initialize() throws RemoteException;

   void destroy() throws RemoteException;

   void pause() throws RemoteException;

   void resume() throws RemoteException;

   void stop() throws RemoteException;

   void showAd(ObjectWrapper context) throws RemoteException;

   void showRewarded(ObjectWrapper context) throws RemoteException;

   /**
    * Reached by code 23; items is the string list read from the parcel and can be null.
    */
   void loadRewardedAd(ObjectWrapper context, InterstitialAdListener listener, List items) throws RemoteException;

   /**
    * setContext, setImmersiveMode and every getter except getWrappedAdapter declare no
    * RemoteException.
    */
   void setContext(ObjectWrapper context);

   void loadBannerAd(ObjectWrapper context, zzq size, zzl request, String unitId, MediationListener listener) throws RemoteException;

   void loadInterstitialAd(ObjectWrapper context, zzl request, String unitId, String params, MediationListener listener) throws RemoteException;

   /**
    * Reached by code 10. The listener comes before params here, matching the parcel order, unlike
    * loadInterstitialAd.
    */
   void loadRewardedInterstitialAd(ObjectWrapper context, zzl request, String unitId, InterstitialAdListener listener, String params) throws RemoteException;

   void loadRewardedInterstitialAdSimple(ObjectWrapper context, zzl request, String unitId, MediationListener listener) throws RemoteException;

   /**
    * Reached by code 14, the only load that also receives a zzbls and a string list.
    */
   void loadRewardedAdWithMediation(ObjectWrapper context, zzl request, String unitId, String params, MediationListener listener, zzbls options, List items) throws RemoteException;

   void loadRewardedAdWithConfig(zzl request, String unitId, String params) throws RemoteException;

   void loadNativeAd(ObjectWrapper context, zzq size, zzl request, String unitId, String params, MediationListener listener) throws RemoteException;

   /**
    * Reached by code 31; configs holds zzbsa entries.
    */
   void loadNativeAds(ObjectWrapper context, NativeAdMapperListener listener, List configs) throws RemoteException;

   void loadAdBanner(ObjectWrapper context, zzl request, String unitId, MediationListener listener) throws RemoteException;

   void loadNativeBannerAd(ObjectWrapper context, zzq size, zzl request, String unitId, String params, MediationListener listener) throws RemoteException;

   void loadAppOpenAd(ObjectWrapper context, zzl request, String unitId, MediationListener listener) throws RemoteException;

   void setAdConfig(zzl request, String unitId) throws RemoteException;

   void setImmersiveMode(boolean enabled);

   /**
    * Code 13 returns this value; code 22 replies false without calling any method here.
    */
   boolean isInitialized() throws RemoteException;

   Bundle getVersionInfo();

   Bundle getSdkVersionInfo();

   zzbxq getAppInfo();

   zzbxq getSigningInfo();

   Bundle getAdapterExtras();

   ObjectWrapper getWrappedAdapter() throws RemoteException;

   AdHolder getAdHolder();

   InterstitialAdWrapper getInterstitialAdObject();

   NativeAdWrapper getNativeAdObject();

   AdapterVideoController getVideoController();
}
