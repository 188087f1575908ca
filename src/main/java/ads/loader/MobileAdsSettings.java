/*
 * A single instance is created when the class loads. requestSettings starts as the Builder's
 * default, so getRequestSettings returns a non-null value unless setRequestSettings was given
 * null.
 */
package ads.loader;

import ads.api.AdRequestSettings;

/**
 * Holds the global request settings: a default one until AdsSetup.configure replaces it.
 */
public final class MobileAdsSettings {
    private static final MobileAdsSettings INSTANCE = new MobileAdsSettings();
    private AdRequestSettings requestSettings = new AdRequestSettings.Builder().build();

    public static MobileAdsSettings getInstance() {
        return INSTANCE;
    }

    public final AdRequestSettings getRequestSettings() {
        return this.requestSettings;
    }

    public final void setRequestSettings(AdRequestSettings requestSettings) {
        this.requestSettings = requestSettings;
    }
}
