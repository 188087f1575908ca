/*
 * Builds a zzl ad request from AdRequestData merged with the global MobileAdsSettings request
 * settings, through the shared INSTANCE.
 */
package ads.loader;

import ads.api.AdRequestSettings;
import ads.client.ClientUtils;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.zzl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class AdRequestBuilder {
    public static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

    protected AdRequestBuilder() {
    }

    public final zzl buildRequest(Context context, AdRequestData requestData) {
        List keywordList;
        Date date = requestData.getBirthday();
        // A missing birthday becomes -1 rather than 0.
        long time = date != null ? date.getTime() : -1L;
        String contentUrl = requestData.getContentUrl();
        int gender = requestData.getGender();
        Set keywords = requestData.getKeywords();
        // An empty keyword set becomes null; otherwise the keywords go into an unmodifiable list
        // copy.
        if (keywords.isEmpty()) {
            keywordList = null;
        } else {
            keywordList = Collections.unmodifiableList(new ArrayList(keywords));
        }
        boolean isTestDevice = requestData.isTestDevice(context);
        Bundle networkExtras = requestData.getNetworkExtrasBundle(AdMobAdapter.class);
        requestData.getLocation();
        String publisherProvidedId = requestData.getPublisherProvidedId();
        requestData.getSearchAdRequest();
        String callerName = null;
        Context applicationContext = context.getApplicationContext();
        // The caller name is derived from the current stack trace and the package name, and it
        // stays null when there is no application context.
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            ClientServices.getUtils();
            callerName = ClientUtils.getCallerName(Thread.currentThread().getStackTrace(), packageName);
        }
        boolean designedForFamilies = requestData.isDesignedForFamilies();
        String[] ratings = new String[2];
        ratings[0] = null;
        AdRequestSettings settings = MobileAdsSettings.getInstance().getRequestSettings();
        // The larger of the request's child-directed value and the global one wins; for example,
        // request 0 and global 1 give 1.
        int tagForChild = Math.max(requestData.getTagForChildDirectedTreatment(), settings.getTagForChildDirectedTreatment());
        // The under-age tag is the global value floored at -1.
        int tagForUnderAge = Math.max(-1, settings.getTagForUnderAgeOfConsent());
        ratings[1] = settings.getMaxAdContentRating();
        // The comparator ranks values by their position in RATING_ORDER. The global rating wins
        // only if its index exceeds the null's index, which is -1 when null is not listed. On a
        // tie, Collections.max keeps slot 0 and gives null.
        String maxRating = (String) Collections.max(Arrays.asList(ratings), StringOrderComparator.INSTANCE);
        List neighboringUrls = requestData.getNeighboringContentUrls();
        // Arguments follow the field order that AdRequestCreator reads, with version 8 first and
        // the category exclusions copied into an unmodifiable list.
        return new zzl(8, time, networkExtras, gender, keywordList, isTestDevice, tagForChild, false, publisherProvidedId, null, null, contentUrl, requestData.getCustomTargeting(), requestData.getCustomEventExtras(), Collections.unmodifiableList(new ArrayList(requestData.getCategoryExclusions())), requestData.getRequestAgent(), callerName, designedForFamilies, null, tagForUnderAge, maxRating, neighboringUrls, requestData.getHttpTimeoutMillis(), requestData.getAdString());
    }
}
