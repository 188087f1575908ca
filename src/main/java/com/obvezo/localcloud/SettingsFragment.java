/*
 * Preference screen with a consent reset entry. The host activity is held as a listener from
 * onAttach until onDetach. A click on reset clears consent and tells the host, so the host can
 * reload its ad. It also sets an OK result whose changed-consent extra lets FileChooserActivity
 * reload its own ad.
 */
package com.obvezo.localcloud;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;

import app.ui.SettingsFragmentBase;
import consent.ConsentHelper;

public class SettingsFragment extends SettingsFragmentBase {

    /**
     * Key of the result extra that FileChooserActivity.onActivityResult reads.
     */
    public static final String CHANGED_CONSENT_RESULT = "changed_consent";
    private SettingsFragmentListener listener;

    /**
     * The hosting activity must implement this; onAttach casts the context to it.
     */
    public interface SettingsFragmentListener {
        void onConsentReset();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Consent is reset before the host is notified, so the consent update the host then requests
     * starts from the cleared state; returning true marks the click as handled.
     */
    private boolean onResetConsentClicked(Preference preference) {
        ConsentHelper.resetConsent();
        listener.onConsentReset();
        resultIntent.putExtra(CHANGED_CONSENT_RESULT, true);
        requireActivity().setResult(Activity.RESULT_OK, resultIntent);
        return true;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here, with a message that names
            // it, rather than later on a click.
            listener = (SettingsFragmentListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(context + " must implement SettingsFragmentListener");
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        Preference reset = findPreference("pref_reset_consent");
        if (reset != null) {
            reset.setOnPreferenceClickListener(this::onResetConsentClicked);
        }
        updateResetConsentPreference();
    }

    private void updateResetConsentPreference() {
        // The reset preference is removed outside the EEA, where no consent is asked.
        if (!ConsentHelper.isRequestLocationInEeaOrUnknown()) {
            getPreferenceScreen().removePreference(findPreference("pref_reset_consent"));
        }
    }
}
