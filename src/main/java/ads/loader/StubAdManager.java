/*
 * Ad manager that cannot load. It stores only the AdListener, answers every query with false, null
 * or an empty Bundle, and ignores all other calls. loadAd logs an error, posts a
 * NotifyAdFailedRunnable to ClientUtils.handler and returns false, so the listener is notified
 * from that posted task rather than inside loadAd.
 */
package ads.loader;

import ads.client.ClientUtils;
import ads.client.InAppPurchaseListener;
import ads.client.Logger;
import ads.client.MediationListener;
import ads.client.PaidEventListener;
import ads.client.PlayStorePurchaseListener;
import ads.client.RenderListener;
import wrapper.ObjectWrapper;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzdo;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

public final class StubAdManager extends AdManagerBase {
    /**
     * NotifyAdFailedRunnable reads this through the static getListener when the runnable runs, not
     * when it is posted.
     */
    private AdListener listener;

    static AdListener getListener(StubAdManager manager) {
        return manager.listener;
    }

    @Override
    public final void setInAppPurchaseListener(InAppPurchaseListener purchaseListener) {
    }

    @Override
    public final void setContentOptions(zzw options) {
    }

    /**
     * destroy, pause and resume have no resources or state here to act on.
     */
    @Override
    public final void destroy() {
    }

    @Override
    public final void setVideoOptions(zzff videoOptions) {
    }

    @Override
    public final boolean isReady() {
        // Reports not ready on every call, since no ad is ever loaded.
        return false;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) {
    }

    @Override
    public final void setPaidEventListener(PaidEventListener paidEventListener) {
    }

    @Override
    public final void setPlayStorePurchaseListener(PlayStorePurchaseListener purchaseListener, String publicKey) {
    }

    @Override
    public final void setAdSize(zzq adSize) {
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setRenderListener(RenderListener renderListener) {
    }

    @Override
    public final void setWrappedView(ObjectWrapper wrapper) {
    }

    @Override
    public final void setMetadataListener(MetadataListener metadataListener) {
    }

    @Override
    public final boolean loadAd(zzl adRequest) {
        Logger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Because the listener is read at run time, setting or clearing it after loadAd but before
        // the handler runs the task decides whether onAdFailedToLoad(1) is delivered.
        ClientUtils.handler.post(new NotifyAdFailedRunnable(this));
        // The result is false on every call; the listener learns of the failure only when the
        // posted runnable runs.
        return false;
    }

    @Override
    public final AdListener getAdListener() {
        return null;
    }

    @Override
    public final zzq getAdSize() {
        return null;
    }

    @Override
    public final ObjectWrapper getWrappedView() {
        return null;
    }

    @Override
    public final ResponseInfoProvider getResponseInfo() {
        return null;
    }

    /**
     * The request and the callback are ignored, so the callback hears of neither success nor
     * failure.
     */
    @Override
    public final void loadAdWithCallback(zzl adRequest, AdLoadCallback callback) {
    }

    @Override
    public final boolean isLoading() {
        // Reports false on every call, as loadAd posts its failure without keeping any loading
        // state.
        return false;
    }

    @Override
    public final void setImpressionListener(ImpressionListener impressionListener) {
    }

    @Override
    public final AppEventListener getAppEventListener() {
        return null;
    }

    @Override
    public final void setVerificationListener(VerificationListener verificationListener) {
    }

    @Override
    public final void setVideoSettings(zzdo videoSettings) {
    }

    @Override
    public final Bundle getAdMetadata() {
        // A new empty Bundle is returned on each call rather than null, so callers can read it
        // without a null check.
        return new Bundle();
    }

    @Override
    public final void setAdClickListener(AdClickListener adClickListener) {
    }

    @Override
    public final void setManualImpressionsEnabled(boolean enabled) {
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final VideoControl getVideoControl() {
        return null;
    }

    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final void setMediationListener(MediationListener mediationListener) {
    }

    @Override
    public final void setAdListener(AdListener adListener) {
        // Overwrites any previous listener; passing null suppresses the failure notification from
        // a pending loadAd.
        this.listener = adListener;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final void setAdUnitId(String adUnitId) {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void setCorrelator(Correlator correlator) {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }
}
