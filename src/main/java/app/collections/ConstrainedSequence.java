package app.collections;

import java.util.Iterator;

/**
 * Takes one iterator from the wrapped sequence, on the first call, and hands that same iterator
 * to every later call, so the wrapped sequence is walked once and a second pass resumes where the
 * first stopped.
 */
final class ConstrainedSequence implements ElementSequence {
    private ElementSequence sequence;
    private Iterator iterator;

    ConstrainedSequence(ElementSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public synchronized Iterator iterator() {
        if (iterator == null) {
            iterator = sequence.iterator();
            sequence = null;
        }
        return iterator;
    }
}
