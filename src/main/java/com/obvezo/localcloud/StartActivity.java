/*
 * Launcher entry point that goes straight on to the login screen or the file chooser.
 */
package com.obvezo.localcloud;

import android.os.Bundle;

public class StartActivity extends StartRouterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeToNextScreen();
    }
}
