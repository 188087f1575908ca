/*
 * Empty intermediate type between MatcherBase and NamedCharMatcher that adds no members.
 */
package ads.client;

abstract class CharMatcherBase extends MatcherBase {
}
