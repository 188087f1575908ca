/*
 * Tests the app's screens under Robolectric: routing from StartActivity, the login form, the
 * settings list and the consent reset. route builds StartActivity, checks that it finished and
 * returns the intent it started, which tells where the app went; start sets an activity up and
 * idles the main looper so posted work such as dialogs runs. Preferences and consent information
 * persist within a test, so a saved host changes the next route, and resetting consent in one
 * screen affects the ads in the other. Ad loads are counted through messages logged under the tag
 * Ads.
 */
package com.obvezo.localcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts StartActivity with the launch intent and returns the intent it started. */
    private static Intent route(Intent launch) {
        // StartActivity routes during setup and finishes, so isFinishing is checked before the
        // started intent is read.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    @Test
    public void firstStartAsksForServerThenLaterStartsOpenTheBrowser() {
        Intent next = route(new Intent(Intent.ACTION_MAIN));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        EditText password = login.findViewById(R.id.setup_password);
        // The password field's input is masked.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        ((EditText) login.findViewById(R.id.setup_host)).setText(" files.local ");
        ((EditText) login.findViewById(R.id.setup_username)).setText("ann");
        // Blank after trimming counts as missing: the click shows an error on the field and
        // neither finishes nor starts anything.
        password.setText("  ");
        login.findViewById(R.id.setup_button).performClick();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("Password is missing", password.getError().toString());

        password.setText("secret");
        login.findViewById(R.id.setup_button).performClick();
        assertTrue(login.isFinishing());
        assertEquals(FileChooserActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        // The host is stored trimmed; with a host saved, a fresh launch goes to
        // FileChooserActivity instead of LoginActivity.
        assertEquals("files.local", prefs.getString("pref_host", null));
        assertEquals(FileChooserActivity.class.getName(),
                route(new Intent(Intent.ACTION_MAIN)).getComponent().getClassName());
    }

    @Test
    public void browsableLaunchPassesItsDataOn() {
        Uri link = Uri.parse("localcloud://docs/a.txt");
        // With no stored settings the link still goes to LoginActivity, carrying the Uri along as
        // data.
        Intent next = route(new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getData());
    }

    @Test
    public void settingsListTheConnectionSettingsAndStoreTrimmedText() {
        SettingsActivity activity = start(SettingsActivity.class);
        SettingsFragment fragment = fragment(activity);
        PreferenceScreen screen = fragment.getPreferenceScreen();
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            keys.add(screen.getPreference(i).getKey());
        }
        // Keys in the order the screen holds them, and the list view shows all four rows.
        assertEquals(List.of("pref_host", "pref_username", "pref_password", "pref_reset_consent"), keys);
        assertEquals(4, fragment.getListView().getAdapter().getItemCount());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        EditTextPreference host = fragment.findPreference("pref_host");
        // The preference trims before storing, and text that trims to nothing removes the key.
        host.setText(" host ");
        assertEquals("host", prefs.getString("pref_host", null));
        host.setText("   ");
        assertFalse(prefs.contains("pref_host"));
    }

    @Test
    public void resetConsentReloadsAdsAndTheBrowserAsksAgain() {
        // With personalized consent set before the screens start, the settings ad view is shown
        // and no dialog is up.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
        FileChooserActivity chooser = start(FileChooserActivity.class);
        SettingsActivity settings = start(SettingsActivity.class);
        View chooserAd = chooser.findViewById(R.id.ad_view);
        View settingsAd = settings.findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, settingsAd.getVisibility());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // Reset hides this screen's ad at once, sets RESULT_OK with CHANGED_CONSENT_RESULT, and
        // once idled shows a consent dialog.
        fragment(settings).findPreference("pref_reset_consent").performClick();
        assertEquals(View.GONE, settingsAd.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        Intent result = shadowOf(settings).getResultIntent();
        assertTrue(result.getBooleanExtra(SettingsFragment.CHANGED_CONSENT_RESULT, false));
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Handing that result to the chooser hides its ad too and, once idled, shows a second
        // dialog; dialog 0 belongs to settings and dialog 1 to the chooser.
        chooser.onActivityResult(0, Activity.RESULT_OK, result);
        assertEquals(View.GONE, chooserAd.getVisibility());
        idle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // Load count before the dialogs are answered, compared after both screens have loaded
        // again.
        long loads = loads();
        choosePersonalised(1);
        // The view is found again by id to check the one now in the layout.
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.ad_view).getVisibility());
        choosePersonalised(0);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ad_view).getVisibility());
        // Both screens load again, into live ad views.
        assertEquals(loads + 2, loads());
    }

    /** Each ad load logs the stand-in SDK's failure once. */
    private static long loads() {
        // Counts over the whole log of the test, so callers compare a count from before with one
        // from after.
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.contains("lightweight")).count();
    }

    private static SettingsFragment fragment(SettingsActivity activity) {
        // Looks the fragment up by the id it was added under.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_fragment);
    }

    /**
     * Presses the positive button of the dialog at that index in shown order, then idles so that
     * the ad load it starts runs.
     */
    private static void choosePersonalised(int form) {
        ((AlertDialog) ShadowDialog.getShownDialogs().get(form)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
