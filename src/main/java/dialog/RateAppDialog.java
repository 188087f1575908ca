/*
 * Asks the user to rate the app and, when the positive button is pressed, opens the store page for
 * a given id. The message and id travel in the fragment arguments, so the dialog must be created
 * through newInstance. They are read back when the dialog is built and again when the button is
 * pressed.
 */
package dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import consent.AppInfo;
import consent.StringRes;

public class RateAppDialog extends DialogFragment {
    public static RateAppDialog newInstance(final String message,
                                            final String id) {
        final RateAppDialog dialog = new RateAppDialog();
        final Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("id", id);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        final Dialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(getString(StringRes.rateTitle))
                .setMessage(getArguments().getString("message"))
                .setIcon(AppInfo.getIcon(requireActivity()))
                .setPositiveButton(getString(StringRes.rateButton), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The market URL format is tried first. If no app can open it, the web URL
                        // format is filled with the same id and opened instead.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    String.format(getString(StringRes.marketUrlFormat),
                                            RateAppDialog.this.getArguments().getString("id")))));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    String.format(getString(StringRes.webUrlFormat),
                                            RateAppDialog.this.getArguments().getString("id")))));
                        }
                    }
                })
                .create();
        // A tap outside the dialog closes it without opening anything.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
