/*
 * Shows the privacy policy dialog and the rate dialog over a started FileChooserActivity, then
 * checks what they display or start. setUp stores a consent status before the activity is built,
 * so no consent form opens over them. Each test shows its fragment and drains the main looper so
 * that the dialog exists before it is read.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.obvezo.localcloud.FileChooserActivity;
import com.obvezo.localcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import consent.StringRes;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private FileChooserActivity activity;

    @Before
    public void setUp() {
        // A stored status: the browser shows no consent form over the dialogs.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication())
                .setConsentStatus(ConsentStatus.PERSONALIZED);
        activity = Robolectric.buildActivity(FileChooserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void privacyDialogShowsVersionAndLinks() {
        PrivacyPolicyDialog dialog = PrivacyPolicyDialog.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "privacy");
        shadowOf(Looper.getMainLooper()).idle();
        // requireDialog throws when the fragment has no dialog yet, which is why the idle above is
        // needed.
        TextView message = dialog.requireDialog().findViewById(android.R.id.message);
        CharSequence text = message.getText();
        // Passing the text as the failure message shows the whole message when the version string
        // is missing.
        assertTrue(text.toString(), text.toString().contains("1.0 (build 1)"));
        // The message must carry exactly two link spans, matched in order to the primary and the
        // secondary link strings.
        URLSpan[] spans = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, spans.length);
        assertEquals(activity.getString(StringRes.primaryLink), spans[0].getURL());
        assertEquals(activity.getString(StringRes.secondaryLink), spans[1].getURL());
        // Without LinkMovementMethod the link spans would not respond to taps.
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void rateButtonOpensStorePage() {
        RateAppDialog dialog = RateAppDialog.newInstance(activity.getString(R.string.rate_message), activity.getPackageName());
        dialog.show(activity.getSupportFragmentManager(), "rate");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = (AlertDialog) dialog.requireDialog();
        // The positive button should start a view intent for the market page, built from the
        // package name given to newInstance.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("market://details?id=com.obvezo.localcloud"),
                shadowOf(activity).getNextStartedActivity().getData());
    }
}
