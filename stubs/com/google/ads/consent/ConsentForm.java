// Stand-in for the consent SDK's ConsentForm (com.google.ads.consent), which is not served.
// A plain dialog with one button for each option the form was built with; no server.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;
        private boolean adFree;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalised ads. */
        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        /** Offers non-personalised ads. */
        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFree = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }

    private final Builder options;

    private ConsentForm(Builder options) {
        this.options = options;
    }

    public void load() {
        // Calls onConsentFormLoaded at once, on the caller's thread. The SDK's load instead
        // fetches the form into a web view and reports once it has loaded.
        options.listener.onConsentFormLoaded();
    }

    public void show() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(options.context)
                .setTitle("Ads in this app")
                .setMessage("Choose how ads are shown. Privacy policy: " + options.privacyUrl)
                .setCancelable(false);
        if (options.personalized) {
            dialog.setPositiveButton("Personalised ads", (d, which) -> choose(ConsentStatus.PERSONALIZED, false));
        }
        if (options.nonPersonalized) {
            dialog.setNegativeButton("Non-personalised ads", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED, false));
        }
        if (options.adFree) {
            dialog.setNeutralButton("Ad-free version", (d, which) -> choose(ConsentStatus.UNKNOWN, true));
        }
        dialog.show();
        options.listener.onConsentFormOpened();
    }

    private void choose(ConsentStatus status, boolean adFree) {
        ConsentInformation.getInstance(options.context).setConsentStatus(status);
        options.listener.onConsentFormClosed(status, adFree);
    }
}
