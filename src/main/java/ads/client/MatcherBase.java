/*
 * Empty abstract root of the matcher hierarchy, with only a protected constructor.
 */
package ads.client;

public abstract class MatcherBase {
   protected MatcherBase() {
   }
}
