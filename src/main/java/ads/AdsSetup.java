package ads;

import ads.api.AdRequestSettings;
import ads.loader.MobileAdsSettings;

/**
 * Sets the global request settings that every later ad request is built with.
 */
public final class AdsSetup {
    public static void configure(AdRequestSettings settings) {
        MobileAdsSettings.getInstance().setRequestSettings(settings);
    }
}
