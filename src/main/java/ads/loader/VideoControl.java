package ads.loader;

import android.os.IInterface;

/**
 * Binder type that the ad manager and loader builder setters and getters use; no caller uses a
 * method of it.
 */
public interface VideoControl extends IInterface {
}
