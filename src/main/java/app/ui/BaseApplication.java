package app.ui;

import android.app.Application;

/**
 * Application base of the app; LocalCloudApplication does its set-up in onCreate.
 */
public class BaseApplication extends Application {
}
