/*
 * Settings screen that hosts SettingsFragment and shows a banner ad the same way
 * FileChooserActivity does. Consent is requested in onCreate, onStatus loads the ad, and pause,
 * resume and destroy are passed to the ad view. When the fragment reports a consent reset, the ad
 * view is hidden, destroyed and swapped for a fresh one. Consent is then requested again so that
 * onStatus loads into the new view.
 */
package com.obvezo.localcloud;

import android.os.Bundle;
import android.view.View;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import ads.AdLoadRequest;
import consent.ConsentHelper;
import app.ui.BaseSettingsActivity;

public class SettingsActivity extends BaseSettingsActivity implements SettingsFragment.SettingsFragmentListener, ConsentHelper.ConsentCallback {

    private AdView adView;

    @Override
    public void onStatus(ConsentStatus status) {
        adView = findViewById(R.id.ad_view);
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
            AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
            // Non-personalized consent adds the npa extra for the AdMob adapter; any other status
            // loads a plain request.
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
    public void onConsentReset() {
        if (adView != null) {
            adView.setVisibility(View.GONE);
            // The view is destroyed before the swap, and the field points at the destroyed view
            // until onStatus looks the id up again.
            adView.destroy();
            FileChooserActivity.replaceAdView(this, adView);
        }
        ConsentHelper.requestConsentUpdate(this, this);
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
}
