package ads.loader;

import ads.client.AdsService;
import ads.client.LoaderService;
import ads.client.SettingsService;

/**
 * Holds the shared client service instances.
 */
public final class ServiceLocator {
    /**
     * The single shared instance is created once, when this class initializes, so every getter
     * returns the same three services.
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final AdsService adsService;
    private final LoaderService loaderService;
    private final SettingsService settingsService;

    /**
     * All three services are built eagerly here and never replaced, since the fields are final.
     */
    protected ServiceLocator() {
        this.adsService = new AdsService();
        this.loaderService = new LoaderService();
        this.settingsService = new SettingsService();
    }

    /**
     * Returns the {@link AdsService} instance.
     */
    public static AdsService getAdsService() {
        return INSTANCE.adsService;
    }

    /**
     * Returns the {@link LoaderService} instance.
     */
    public static LoaderService getLoaderService() {
        return INSTANCE.loaderService;
    }

    /**
     * Returns the {@link SettingsService} instance.
     */
    public static SettingsService getSettingsService() {
        return INSTANCE.settingsService;
    }
}
