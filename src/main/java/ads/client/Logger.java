/*
 * Wraps android.util.Log under the fixed tag "Ads"; LoaderFailedRunnable uses warn when notifying
 * a listener fails.
 */
package ads.client;

import android.util.Log;

/**
 * Logs the ad client's messages under one tag.
 */
public final class Logger {
   private static final String TAG = "Ads";

   public static void error(String message) {
      Log.e(TAG, message);
   }

   public static void error(String message, Throwable throwable) {
      Log.e(TAG, message, throwable);
   }

   public static void warn(String message, Throwable throwable) {
      Log.w(TAG, message, throwable);
   }
}
