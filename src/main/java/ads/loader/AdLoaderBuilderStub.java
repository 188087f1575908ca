/*
 * Declares the setters an ad loader builder must offer, plus createLoader, which produces the
 * AdLoader. It holds no state and implements nothing. Where each listener or option is stored, and
 * what loader createLoader returns, are left to the subclass. Most setters take binder listener
 * types or option objects, each in its own call.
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

/**
 * The ad loader builder contract that AdLoaderBuilder implements.
 */
public abstract class AdLoaderBuilderStub {
    public abstract AdLoader createLoader();

    public abstract void setListener(AdListener adListener);

    public abstract void setCorrelator(Correlator correlator);

    /**
     * Both listeners for one format arrive together under the same format id, so a subclass
     * receives them as a pair rather than in separate calls.
     */
    public abstract void addFormatListeners(String formatId, FormatLoadedListener loadedListener, FormatClickListener clickListener);

    public abstract void setNativeListener(NativeListener nativeListener);

    public abstract void setUnifiedListener(UnifiedAdListener unifiedListener);

    public abstract void setBannerListener(BannerListener bannerListener);

    public abstract void setContentAdListener(ContentAdListener contentAdListener);

    /**
     * Unlike the other listener setters, this one also takes a zzq value in the same call.
     */
    public abstract void setSizedListener(SizedAdListener sizedListener, zzq adSize);

    public abstract void setNativeOptions(zzbls nativeOptions);

    public abstract void setMediaOptions(zzbsc mediaOptions);

    public abstract void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    public abstract void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);
}
