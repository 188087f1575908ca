package ads.client;

import android.os.Handler;
import android.os.Looper;

public final class ClientUtils {
   /**
    * Shared handler on the main looper; failures are reported through it.
    */
   public static final Handler handler = new Handler(Looper.getMainLooper());

   /**
    * Returns the class name of the first frame whose class is in the given package (or below
    * it), else null.
    */
   public static String getCallerName(StackTraceElement[] stack, String packageName) {
      for (StackTraceElement element : stack) {
         String className = element.getClassName();
         if (className.startsWith(packageName + ".")) {
            return className;
         }
      }
      return null;
   }
}
