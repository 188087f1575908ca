/*
 * Supplies the host, username and password that RemoteClient needs from the context's default
 * shared preferences, reading them afresh on each call so later edits apply to the next request.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsRemoteClient extends RemoteClient {
    private final SharedPreferences prefs;

    public PrefsRemoteClient(Context context) {
        super(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    protected String getHost() {
        // An unset key gives the empty string, not null.
        return prefs.getString("pref_host", "");
    }

    @Override
    protected String getPassword() {
        return prefs.getString("pref_password", "");
    }

    @Override
    protected String getUsername() {
        return prefs.getString("pref_username", "");
    }

}
