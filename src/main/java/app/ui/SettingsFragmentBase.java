package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import app.R;

/**
 * Shows R.xml.preferences. Subclasses fill resultIntent and hand it to setResult.
 */
public class SettingsFragmentBase extends PreferenceFragmentCompat {
    protected final Intent resultIntent = new Intent();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
