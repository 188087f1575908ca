/*
 * Shows a banner ad on the file chooser screen once the consent status is known. onCreate asks
 * ConsentHelper for a consent update with this activity as the callback. onStatus then finds the
 * ad view, shows it and loads an ad, marked non-personalized when consent requires it. Pause,
 * resume and destroy are passed on to the ad view. When a settings result reports changed consent,
 * the old view is destroyed and swapped for a fresh one, and consent is requested again so the
 * next onStatus loads into the new view.
 */
package com.obvezo.localcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import ads.AdLoadRequest;
import consent.ConsentHelper;
import app.ui.BrowserActivity;

public class FileChooserActivity extends BrowserActivity implements ConsentHelper.ConsentCallback {

    private AdView adView;

    @Override
    public void onStatus(ConsentStatus status) {
        // The view is looked up by id on each call, so after replaceAdView this finds the new
        // view.
        adView = findViewById(R.id.ad_view);
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
            AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
            if (status == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtras(AdMobAdapter.class, extras);
            }
            adView.loadAd(builder.build());
        }
    }

    @Override
    public void onError(String reason) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConsentHelper.requestConsentUpdate(this, this);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * A destroyed ad view loads nothing, so a fresh one with the same id and layout params takes
     * its place for onStatus.
     */
    static void replaceAdView(Activity activity, AdView adView) {
        ViewGroup parent = (ViewGroup) adView.getParent();
        AdView fresh = new AdView(activity);
        fresh.setId(R.id.ad_view);
        // Inserting at the old view's index before removing it keeps the new view in the same
        // place among its siblings.
        parent.addView(fresh, parent.indexOfChild(adView), adView.getLayoutParams());
        parent.removeView(adView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 0 || resultCode != Activity.RESULT_OK)
            return;
        // SettingsFragment sets this extra after a consent reset; without the extra the current ad
        // is left as it is.
        if (data.getBooleanExtra(SettingsFragment.CHANGED_CONSENT_RESULT, false)) {
            if (adView != null) {
                adView.setVisibility(View.GONE);
                adView.destroy();
                replaceAdView(this, adView);
            }
            ConsentHelper.requestConsentUpdate(this, this);
        }
    }
}
