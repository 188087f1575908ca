/*
 * Matcher base whose toString returns the fixed description given at construction.
 */
package ads.client;

abstract class NamedCharMatcher extends CharMatcherBase {
   private final String description;

   NamedCharMatcher(String description) {
      this.description = description;
   }

   @Override
   public final String toString() {
      return this.description;
   }
}
