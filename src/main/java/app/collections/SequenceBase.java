package app.collections;

/**
 * A link of the chain behind the facade Sequences; declares no members of its own.
 */
abstract class SequenceBase {
}
