/*
 * Chooses the first real screen: the login screen when any stored server setting is empty,
 * otherwise the file chooser.
 */
package com.obvezo.localcloud;

import android.content.Intent;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class StartRouterActivity extends AppCompatActivity {
    public void routeToNextScreen() {
        // With readAgain set to false, XML defaults are written only the first time, so values the
        // user entered are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String host = prefs.getString("pref_host", "");
        String username = prefs.getString("pref_username", "");
        String password = prefs.getString("pref_password", "");

        final Intent intent;
        // A browsable launch passes on its own intent, so its data and extras reach the next
        // screen.
        if (getIntent().getCategories() != null
                && getIntent().getCategories().contains(Intent.CATEGORY_BROWSABLE)) {
            intent = getIntent();
        } else {
            intent = new Intent();
        }
        intent.setClass(this, host.isEmpty() || username.isEmpty() || password.isEmpty() ? LoginActivity.class : FileChooserActivity.class);
        startActivity(intent);
        // Finishing takes the router off the back stack.
        finish();
    }
}
