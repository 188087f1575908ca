/*
 * Runs FileChooserActivity's ad consent flow through the buttons of the stub consent form. Each
 * test starts the activity with start() and presses a form button with choose(), and both drain
 * the main looper first. One test checks that a non-personalised choice shows the ad and is stored
 * for later requests. The other checks that the ad-free choice opens the store page and finishes
 * the activity, and that it falls back to the web store address when no app takes market links.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.ads.consent.ConsentStatus;
import com.obvezo.localcloud.FileChooserActivity;
import com.obvezo.localcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {

    /**
     * setup() takes the activity through create, start and resume. Idling afterwards delivers the
     * consent answer that the stub posts to the main looper, and that is when the form appears.
     */
    private FileChooserActivity start() {
        FileChooserActivity activity = Robolectric.buildActivity(FileChooserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks the given button of the newest alert dialog, then drains the looper so the listener's
     * work, such as loading the ad or starting the store, has run before the caller asserts.
     */
    private static void choose(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartShowsFormAndNonPersonalisedChoiceLoadsAdThenSkipsForm() {
        FileChooserActivity activity = start();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        choose(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_view).getVisibility());

        // The choice was stored: a later screen gets it without a form.
        int shown = ShadowDialog.getShownDialogs().size();
        List<ConsentStatus> got = new ArrayList<>();
        FileChooserActivity next = start();
        ConsentHelper.requestConsentUpdate(next, new ConsentHelper.ConsentCallback() {
            public void onStatus(ConsentStatus status) { got.add(status); }
            public void onError(String msg) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Equal dialog counts show that neither the second start nor the direct request opened a
        // form, because the stored NON_PERSONALIZED status was answered from preferences.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(List.of(ConsentStatus.NON_PERSONALIZED), got);
        assertEquals(View.VISIBLE, next.findViewById(R.id.ad_view).getVisibility());
    }

    @Test
    public void adFreeChoiceOpensStoreAndFinishes() {
        FileChooserActivity activity = start();
        choose(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Uri.parse("market://details?id=com.obvezo.localcloud"),
                shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());

        // No app takes market: here, only the web store address resolves.
        Application app = RuntimeEnvironment.getApplication();
        String web = "http://play.google.com/store/apps/details?id=com.obvezo.localcloud";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market intent therefore fails, and only the browser entry
        // registered above can be started.
        shadowOf(app).checkActivities(true);
        activity = start();
        choose(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Uri.parse(web), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
    }
}
