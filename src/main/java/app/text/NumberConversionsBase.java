package app.text;

/**
 * A link of the chain behind the facade TextBase; declares no members of its own.
 */
abstract class NumberConversionsBase {
}
