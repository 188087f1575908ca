/*
 * Loader builder that keeps only an AdListener and ignores every other setting. buildLoader and
 * createLoader each return a new FailingAdLoader holding this builder, so the listener stays
 * reachable from the loader through getListener.
 */
package ads.loader;

import ads.client.BannerListener;
import ads.client.ContentAdListener;
import ads.client.FormatClickListener;
import ads.client.FormatLoadedListener;
import ads.client.NativeListener;
import ads.client.SizedAdListener;
import ads.client.UnifiedAdListener;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbls;
import com.google.android.gms.internal.ads.zzbsc;

public final class AdLoaderBuilder extends AdLoaderBuilderStub {
    private AdListener listener;

    /**
     * Static accessor for same-package code that holds a builder reference, such as a
     * FailingAdLoader's builder field.
     */
    static AdListener getListener(AdLoaderBuilder builder) {
        return builder.listener;
    }

    /**
     * Format listeners are accepted and dropped, like the arguments of every setter here except
     * setListener.
     */
    @Override
    public final void addFormatListeners(String formatId, FormatLoadedListener loadedListener, FormatClickListener clickListener) {
    }

    @Override
    public final void setNativeListener(NativeListener nativeListener) {
    }

    public final AdLoader buildLoader() {
        // Each call makes a fresh loader, but all loaders from one builder share its listener
        // field, so a later setListener call is seen by loaders created earlier.
        return new FailingAdLoader(this);
    }

    @Override
    public final void setCorrelator(Correlator correlator) {
    }

    @Override
    public final void setListener(AdListener adListener) {
        // Overwrites any previous listener; null is stored as given.
        this.listener = adListener;
    }

    @Override
    public final AdLoader createLoader() {
        return new FailingAdLoader(this);
    }

    @Override
    public final void setSizedListener(SizedAdListener sizedListener, zzq adSize) {
    }

    @Override
    public final void setNativeOptions(zzbls nativeOptions) {
    }

    @Override
    public final void setUnifiedListener(UnifiedAdListener unifiedListener) {
    }

    @Override
    public final void setMediaOptions(zzbsc mediaOptions) {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
    }

    @Override
    public final void setBannerListener(BannerListener bannerListener) {
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
    }

    @Override
    public final void setContentAdListener(ContentAdListener contentAdListener) {
    }
}
