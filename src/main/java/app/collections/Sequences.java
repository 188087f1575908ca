package app.collections;

/**
 * The public facade: asSequence, constrainOnce, toList, toMutableList and toCollection are
 * reached as Sequences.name(...) from any package. Declares no members of its own.
 */
public abstract class Sequences extends SequenceConversionsKt {
}
