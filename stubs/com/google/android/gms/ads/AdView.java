/*
 * Stand-in for the ad SDK's banner view, com.google.android.gms.ads.AdView (the SDK is not
 * served). A plain view, hidden until the screen shows it, that builds each request with the
 * project's AdRequestBuilder and loads it through the project's StubAdManager.
 */
package com.google.android.gms.ads;

import ads.AdLoadRequest;
import ads.loader.AdListenerWrapper;
import ads.loader.AdRequestBuilder;
import ads.loader.StubAdManager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzl;

public final class AdView extends FrameLayout {
    final StubAdManager manager = new StubAdManager();
    // The request the last load built.
    zzl request;
    // As with the SDK's view, a destroyed view is not to be used again: it loads nothing.
    private boolean destroyed;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        this.manager.setAdListener(new AdListenerWrapper(null));
    }

    /** Loads an ad for the request. */
    public void loadAd(AdLoadRequest adLoadRequest) {
        if (destroyed) {
            return;
        }
        this.request = AdRequestBuilder.INSTANCE.buildRequest(getContext(), adLoadRequest.getRequestData());
        this.manager.loadAd(this.request);
    }

    /** Destroys the ad. */
    public void destroy() {
        this.destroyed = true;
        this.manager.destroy();
    }

    /** Pauses the ad. */
    public void pause() {
        this.manager.pause();
    }

    /** Resumes the ad. */
    public void resume() {
        this.manager.resume();
    }
}
