/*
 * Collects the file server's host and credentials and saves them to the default shared
 * preferences. Once all three are filled, it moves on to the file chooser.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.obvezo.localcloud.FileChooserActivity;

import app.R;

/**
 * Form for host, username and password. The button stores the trimmed values under the keys
 * StartRouterActivity and PrefsRemoteClient read; with none blank it opens the browser, else the
 * first blank field says it is missing.
 */
public class ServerSetupActivity extends AppCompatActivity {
    private EditText host;
    private EditText username;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_setup);
        host = findViewById(R.id.setup_host);
        username = findViewById(R.id.setup_username);
        password = findViewById(R.id.setup_password);
        findViewById(R.id.setup_button).setOnClickListener(v -> save());
    }

    private void save() {
        String hostText = host.getText().toString().trim();
        String usernameText = username.getText().toString().trim();
        String passwordText = password.getText().toString().trim();
        // Values are saved before they are checked, so blank fields overwrite stored ones even
        // when the form is refused.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("pref_host", hostText)
                .putString("pref_username", usernameText)
                .putString("pref_password", passwordText)
                .apply();
        // Checked in form order; after trimming, whitespace-only input counts as blank, so a host
        // of two spaces is missing.
        EditText missing = hostText.isEmpty() ? host
                : usernameText.isEmpty() ? username
                : passwordText.isEmpty() ? password : null;
        if (missing != null) {
            // The error names the field through its hint, and focus moves there so the user can
            // type at once.
            missing.setError(getString(R.string.setup_missing, missing.getHint()));
            missing.requestFocus();
            return;
        }
        startActivity(new Intent(this, FileChooserActivity.class));
        // Finishing removes the form, so back from the chooser does not return to it.
        finish();
    }
}
