package ads.client;

import android.os.IInterface;

/**
 * Binder listener type that the ad loader and manager setters take; no caller uses a method of it.
 */
public interface ContentAdListener extends IInterface {
}
