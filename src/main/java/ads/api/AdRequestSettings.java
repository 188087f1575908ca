/*
 * Holds the global request settings in final fields, and MobileAdsSettings keeps the current one.
 * The Builder fills only the test device ids, leaving both tags at -1 and the rating null. To set
 * a tag or a rating, a caller must use the constructor. AdRequestData.isTestDevice reads the id
 * list to decide whether this device counts as a test device.
 */
package ads.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Global request settings. A tag of -1 and a null rating mean "not set".
 */
public final class AdRequestSettings {
    /**
     * The max ad content ratings, in rising order.
     */
    public static final List RATING_ORDER = Arrays.asList("G", "PG", "T", "MA");
    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;
    private final String maxAdContentRating;
    private final List testDeviceIds;

    public AdRequestSettings(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List testDeviceIds) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
    }

    public final int getTagForChildDirectedTreatment() {
        return this.tagForChildDirectedTreatment;
    }

    public final int getTagForUnderAgeOfConsent() {
        return this.tagForUnderAgeOfConsent;
    }

    public final String getMaxAdContentRating() {
        return this.maxAdContentRating;
    }

    /**
     * Device ids as upper-case hex MD5 of the device's ANDROID_ID.
     */
    public final List getTestDeviceIds() {
        return this.testDeviceIds;
    }

    public static final class Builder {
        /**
         * Starts as an empty list, so a build without testDeviceIds matches no device and
         * isTestDevice returns false.
         */
        private List testDeviceIds = Collections.emptyList();

        public final Builder testDeviceIds(List testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        public final AdRequestSettings build() {
            // Only the id list comes from the builder; -1, -1 and null mark both tags and the
            // rating as unset.
            return new AdRequestSettings(-1, -1, null, this.testDeviceIds);
        }
    }
}
