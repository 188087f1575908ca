/*
 * Follows ad requests from a screen and from the loader builder into the request object zzl, and
 * on to the failure that is reported. Each test sets ANDROID_ID to dev, relies on settings applied
 * globally by the application or by AdsSetup.configure, and checks the fields of the built zzl. In
 * these tests a load logs an error under the tag Ads at once but delivers onAdFailedToLoad with
 * code 1 only when the main looper runs; assertFailsOnceLater checks these in that order.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdLoadRequest;
import ads.AdsSetup;
import ads.api.AdRequestSettings;
import ads.loader.AdListenerStub;
import ads.loader.AdLoaderBuilder;
import ads.loader.AdRequestBuilder;
import ads.loader.MobileAdsSettings;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzl;
import com.obvezo.localcloud.R;
import com.obvezo.localcloud.SettingsActivity;
import consent.TestDeviceIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// Runs with the manifest's LocalCloudApplication, which configures TestDeviceIds.
@RunWith(RobolectricTestRunner.class)
public class AdRequestPathTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Integer> failures = new ArrayList<>();
    /**
     * Records only failure codes and ignores every other callback.
     */
    private final AdListenerStub recorder = new AdListenerStub() {
        @Override public void onAdFailedToLoad(int errorCode) { failures.add(errorCode); }
        @Override public void onAdClosed() {}
        @Override public void onAdImpression() {}
        @Override public void onAdLeftApplication() {}
        @Override public void onAdFailedToLoadWithError(zze error) {}
        @Override public void onAdLoaded() {}
        @Override public void onAdOpened() {}
    };

    @Before
    public void setUp() {
        // The device id that the test-device check compares against the configured ids.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev");
    }

    private boolean loggedLightweightError() {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.contains("lightweight version"));
    }

    /**
     * Checks the log first, then that no failure has arrived yet, then that idling delivers
     * exactly one failure, with code 1.
     */
    private void assertFailsOnceLater() {
        assertTrue(loggedLightweightError());
        assertTrue(failures.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1), failures);
    }

    @Test
    public void nonPersonalizedBannerLoadFailsOnMainLooper() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();
        // With non-personalized consent the ad view is shown and its request carries npa=1 in
        // extras.
        activity.onStatus(ConsentStatus.NON_PERSONALIZED);
        AdView view = activity.findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, view.getVisibility());
        // The ids set by the application reach the global request settings.
        assertEquals(TestDeviceIds.getTestDeviceIds(), MobileAdsSettings.getInstance().getRequestSettings().getTestDeviceIds());
        zzl request = view.request;
        assertEquals("1", request.extras.getString("npa"));
        // "dev" is not among TestDeviceIds.
        assertFalse(request.isTestDevice);
        assertEquals(SettingsActivity.class.getName(), request.callerName);
        // StubAdManager reads its listener only when the posted failure runs, so this one receives it.
        view.manager.setAdListener(recorder);
        assertFailsOnceLater();
    }

    @Test
    public void requestTakesGlobalSettings() {
        // Upper-case hex MD5 of "dev".
        AdsSetup.configure(new AdRequestSettings(1, -5, "T", Arrays.asList("E77989ED21758E78331B20E477FC5582")));
        // Builds from an empty AdLoadRequest, so each value asserted below comes from the global
        // settings.
        zzl request = AdRequestBuilder.INSTANCE.buildRequest(app, new AdLoadRequest.Builder().build().getRequestData());
        assertTrue(request.isTestDevice);
        assertEquals(1, request.tagForChild);
        // The -5 given to configure does not appear; tagForUnderAge reads -1.
        assertEquals(-1, request.tagForUnderAge);
        assertEquals("T", request.maxRating);
        // Nothing here sets extras or a caller, so both are null.
        assertNull(request.extras);
        assertNull(request.callerName);
    }

    @Test
    public void adLoaderBuilderLoadersFailOnMainLooper() throws Exception {
        AdLoaderBuilder builder = new AdLoaderBuilder();
        builder.setListener(recorder);
        // A null request still reaches the failure path.
        builder.createLoader().loadAd(null);
        assertFailsOnceLater();
    }
}
