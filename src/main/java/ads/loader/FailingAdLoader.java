/*
 * Loader that never loads: loadAd goes straight to onLoadFailed with code 1, which logs an error.
 * It then posts a LoaderFailedRunnable for this loader to ClientUtils.handler rather than running
 * anything inline.
 */
package ads.loader;

import ads.client.ClientUtils;
import ads.client.Logger;

import com.google.android.gms.ads.internal.client.zzl;

final class FailingAdLoader extends AdLoaderStub {

    /**
     * Keeps the builder that created this loader, whose listener can be read through
     * AdLoaderBuilder.getListener.
     */
    final AdLoaderBuilder builder;

    FailingAdLoader(AdLoaderBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final String getAdapterClassName() {
        return null;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void loadAd(zzl adRequest) {
        onLoadFailed(adRequest, 1);
    }

    @Override
    public final void onLoadFailed(zzl adRequest, int errorCode) {
        Logger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        ClientUtils.handler.post(new LoaderFailedRunnable(this));
    }
}
