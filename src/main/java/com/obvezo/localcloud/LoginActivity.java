/*
 * Server setup screen that the start router opens when the host or credentials are missing.
 */
package com.obvezo.localcloud;

import app.ui.ServerSetupActivity;

public class LoginActivity extends ServerSetupActivity {
}
