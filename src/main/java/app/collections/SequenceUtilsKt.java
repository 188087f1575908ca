/*
 * Wraps sequences in ConstrainedSequence, skipping any that are already wrapped so none is wrapped
 * twice, and turns an iterator into a sequence.
 */
package app.collections;

import java.util.Iterator;

import app.runtime.Checks;

abstract class SequenceUtilsKt extends SequenceBase {

    public static final ElementSequence constrainOnce(ElementSequence sequence) {
        Checks.checkNotNull(sequence, "<this>");
        return sequence instanceof ConstrainedSequence ? sequence : new ConstrainedSequence(sequence);
    }

    public static ElementSequence asSequence(Iterator iterator) {
        Checks.checkNotNull(iterator, "<this>");
        return constrainOnce(new ElementSequence() {

            @Override
            public Iterator iterator() {
                // Every call returns this same iterator, so a later traversal sees only the
                // elements still left.
                return iterator;
            }
        });
    }
}
