/*
 * Wraps the ads consent SDK behind static calls that share one instance. Builder.initialize copies
 * its fields into that instance, and withAppPackage must be called first if an ad-free choice is
 * wanted. requestConsentUpdate fetches the stored status. Inside the EEA or an unknown location,
 * an UNKNOWN status loads and shows a consent form, and results reach the caller through
 * ConsentCallback.
 */
package consent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentHelper {

    public static final class Builder {

        private Context context;
        private String appPackage;
        private String publisherId;
        private String privacyUrl;
        private boolean hasAppPackage;
        /**
         * Starts as disabled and is handed to ConsentInformation once, in the helper's
         * constructor.
         */
        private DebugGeography debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

        /**
         * Must run before any static method of the helper, because those methods read the static
         * instance and throw NullPointerException while it is null. Calling it again replaces the
         * instance.
         */
        public void initialize(Context context,
                               String publisherId,
                               final String privacyUrl) {
            this.context = context;
            this.publisherId = publisherId;
            this.privacyUrl = privacyUrl;
            instance = new ConsentHelper(this);
        }

        /**
         * Takes effect only if called before initialize, which copies the fields at that moment.
         * Setting a package also turns on the ad-free choice in the form.
         */
        public Builder withAppPackage(final String appPackage) {
            hasAppPackage = true;
            this.appPackage = appPackage;
            return this;
        }

    }

    private static ConsentHelper instance;
    private final ConsentInformation consentInfo;
    private ConsentForm consentForm;
    private final String privacyUrl;
    private final String appPackage;
    private final String publisherId;
    private final boolean offerAdFree;


    private ConsentHelper(final Builder builder) {
        publisherId = builder.publisherId;
        privacyUrl = builder.privacyUrl;
        offerAdFree = builder.hasAppPackage;
        appPackage = builder.appPackage;
        consentInfo = ConsentInformation.getInstance(builder.context);
        consentInfo.setDebugGeography(builder.debugGeography);
    }

    private void showConsentForm(final Activity activity,
                                 final ConsentCallback callback) {



        // If privacyUrl cannot be parsed, the stack trace is printed and url stays null, and that
        // null is then passed to the form builder.
        URL url = null;

        try {
            url = new URL(privacyUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        ConsentForm.Builder builder = new ConsentForm.Builder(activity, url)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Choosing ad-free sends the user to the store page for appPackage and
                        // finishes the activity. The callback is not invoked on this branch.
                        if (userPrefersAdFree) {
                            try {
                                activity.startActivity(new Intent(
                                        Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
                            } catch (ActivityNotFoundException e) {
                                // Reached when no installed app handles the market: scheme, so the
                                // same page is opened through a web URL instead.
                                activity.startActivity(new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage)));
                            }
                            activity.finish();
                        } else {
                            callback.onStatus(consentStatus);
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        callback.onError(errorDescription);
                    }

                    @Override
                    public void onConsentFormLoaded() {
                        try {
                            consentForm.show();
                        } catch (Exception e) {
                            // a form that cannot be shown is ignored
                        }
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption();
        if (offerAdFree) {
            builder.withAdFreeOption();
        }

        // Assigned before load() so that the loaded callback above finds the form in the field.
        // Each call replaces any earlier form.
        consentForm = builder.build();
        consentForm.load();
    }

    public static boolean isRequestLocationInEeaOrUnknown() {
        return instance.consentInfo.isRequestLocationInEeaOrUnknown();
    }

    public static void requestConsentUpdate(final Activity activity,
                                            final ConsentCallback callback) {
        // The SDK takes an array of publisher ids, and only the one given to initialize is sent.
        final String[] publisherIds = {instance.publisherId};


        instance.consentInfo.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                if (instance.consentInfo.isRequestLocationInEeaOrUnknown()) {
                    // For example, a first launch in the EEA gives UNKNOWN, so onStatus arrives
                    // only after the form closes. Any status other than the three listed produces
                    // no callback.
                    switch (consentStatus) {
                        case UNKNOWN:
                            instance.showConsentForm(activity, callback);
                            break;
                        case NON_PERSONALIZED:
                        case PERSONALIZED:
                            callback.onStatus(consentStatus);
                            break;
                        default:
                            break;
                    }
                } else callback.onStatus(ConsentStatus.PERSONALIZED);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                callback.onError(errorDescription);
            }
        });
    }

    public static void resetConsent() {
        instance.consentInfo.reset();
    }

    public interface ConsentCallback {
        void onStatus(ConsentStatus status);
        void onError(String msg);
    }

}
