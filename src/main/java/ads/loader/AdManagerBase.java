/*
 * Abstract contract of an ad manager, grouped into lifecycle calls, loading and its status,
 * showing an interstitial, and setters and getters for listeners, size, ad unit id, view and
 * response data. It holds no state and implements nothing. What each call does, and in which order
 * calls are valid, is decided by the subclass.
 */
package ads.loader;

import ads.client.InAppPurchaseListener;
import ads.client.MediationListener;
import ads.client.PaidEventListener;
import ads.client.PlayStorePurchaseListener;
import ads.client.RenderListener;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzdo;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

import wrapper.ObjectWrapper;

/**
 * The ad manager contract that StubAdManager implements.
 */
public abstract class AdManagerBase {
    public abstract void destroy();

    public abstract void pause();

    public abstract void resume();

    public abstract boolean isReady();

    public abstract boolean isLoading();

    /**
     * Returns a boolean. loadAdWithCallback instead reports through the AdLoadCallback it is
     * given.
     */
    public abstract boolean loadAd(zzl adRequest);

    public abstract void loadAdWithCallback(zzl adRequest, AdLoadCallback callback);

    public abstract void stopLoading();

    public abstract void showInterstitial();

    public abstract void setAdListener(AdListener adListener);

    /**
     * Of all the listeners, only the ad listener and the app event listener have getters here;
     * every other listener is set but never read back through this contract.
     */
    public abstract AdListener getAdListener();

    public abstract void setAdClickListener(AdClickListener adClickListener);

    public abstract void setAppEventListener(AppEventListener appEventListener);

    public abstract AppEventListener getAppEventListener();

    public abstract void setImpressionListener(ImpressionListener impressionListener);

    public abstract void setMetadataListener(MetadataListener metadataListener);

    public abstract void setVerificationListener(VerificationListener verificationListener);

    public abstract void setMediationListener(MediationListener mediationListener);

    public abstract void setInAppPurchaseListener(InAppPurchaseListener purchaseListener);

    /**
     * The public key travels in the same call as the purchase listener, and no separate setter
     * exists for it.
     */
    public abstract void setPlayStorePurchaseListener(PlayStorePurchaseListener purchaseListener, String publicKey);

    public abstract void setPaidEventListener(PaidEventListener paidEventListener);

    public abstract void setRenderListener(RenderListener renderListener);

    /**
     * Pairs with getAdSize; a subclass decides what getAdSize returns before any size is set.
     */
    public abstract void setAdSize(zzq adSize);

    public abstract zzq getAdSize();

    public abstract void setAdUnitId(String adUnitId);

    public abstract String getAdUnitId();

    public abstract void setUserId(String userId);

    public abstract void setContentOptions(zzw options);

    public abstract void setVideoOptions(zzff videoOptions);

    public abstract void setVideoSettings(zzdo videoSettings);

    public abstract VideoControl getVideoControl();

    /**
     * The view arrives wrapped in an ObjectWrapper, and getWrappedView also returns an
     * ObjectWrapper, so callers never handle the raw view through this contract.
     */
    public abstract void setWrappedView(ObjectWrapper wrapper);

    public abstract ObjectWrapper getWrappedView();

    public abstract void setCorrelator(Correlator correlator);

    public abstract void setManualImpressionsEnabled(boolean enabled);

    public abstract void setImmersiveMode(boolean enabled);

    public abstract Bundle getAdMetadata();

    public abstract ResponseInfoProvider getResponseInfo();

    public abstract String getAdapterClassName();

    public abstract String getResponseId();
}
