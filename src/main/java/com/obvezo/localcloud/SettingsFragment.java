package com.obvezo.localcloud;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;

import app.ui.SettingsFragmentBase;
import consent.ConsentHelper;

public class SettingsFragment extends SettingsFragmentBase {

    /**
     * Result extra that FileChooserActivity reads to detect a consent reset.
     */
    public static final String CHANGED_CONSENT_RESULT = "changed_consent";
    private SettingsFragmentListener listener;

    /**
     * The hosting activity must implement this; p0 casts the context to it.
     */
    public interface SettingsFragmentListener {
        void onConsentReset();
    }


    @Override
    public void B0() {
        super.B0();
        listener = null;
    }

    /**
     * Resets consent and lets the host reload its ad, then sets the result so the launching
     * activity re-requests consent too.
     */
    private boolean onResetConsentClicked(Preference preference) {
        ConsentHelper.resetConsent();
        listener.onConsentReset();
        resultIntent.putExtra(CHANGED_CONSENT_RESULT, true);
        q().setResult(Activity.RESULT_OK, resultIntent);
        return true;
    }

    @Override
    public void p0(Activity context) {
        super.p0(context);
        try {
            listener = (SettingsFragmentListener) context;
        } catch (ClassCastException castException) {
            // Rethrown with the host named, so a host that does not implement the listener fails
            // here.
            throw new ClassCastException(context + " must implement SettingsFragmentListener");
        }
    }

    @Override
    public void V1(Bundle savedInstanceState, String rootKey) {
        super.V1(savedInstanceState, rootKey);
        Preference reset = d("pref_reset_consent");
        if (reset != null) {
            reset.r0(this::onResetConsentClicked);
        }
        updateResetConsentPreference();
    }

    private void updateResetConsentPreference() {
        // The reset preference is removed unless consent is currently personalized.
        if (!ConsentHelper.isPersonalizedConsent()) {
            R1().L0(d("pref_reset_consent"));
        }
    }
}
