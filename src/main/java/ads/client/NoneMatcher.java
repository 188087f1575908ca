/*
 * Single shared matcher, reachable only through INSTANCE and described as CharMatcher.none().
 */
package ads.client;

final class NoneMatcher extends NamedCharMatcher {
   static final NoneMatcher INSTANCE = new NoneMatcher();

   private NoneMatcher() {
      super("CharMatcher.none()");
   }
}
