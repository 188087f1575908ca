/*
 * Shows an alert with the app's title, its icon and a formatted privacy message whose web
 * addresses become tappable links.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import consent.AppInfo;
import consent.StringRes;

public class PrivacyPolicyDialog extends DialogFragment {
    public static PrivacyPolicyDialog newInstance() {
        return new PrivacyPolicyDialog();
    }

    @Override
    public void onStart() {
        // super.onStart() shows the dialog, so the message view exists afterwards. The link
        // movement method set on that view is what makes the linkified spans respond to taps.
        super.onStart();
        ((TextView) this.requireDialog().findViewById(android.R.id.message))
                .setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The format string receives four arguments in this order: version name, version code,
        // then the primary and secondary link strings.
        final String message = String.format(getString(StringRes.privacyMessage), AppInfo.getVersionName(requireActivity()),
                AppInfo.getVersionCode(requireActivity()), getString(StringRes.primaryLink),
                getString(StringRes.secondaryLink));

        final SpannableString spannableString = new SpannableString(message);

        Linkify.addLinks(spannableString, Linkify.WEB_URLS);

        return new AlertDialog.Builder(requireActivity())
                .setTitle(AppInfo.getTitle(requireActivity()))
                .setMessage(spannableString)
                .setIcon(AppInfo.getIcon(requireActivity()))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
