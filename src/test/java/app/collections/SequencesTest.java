/*
 * Checks that a sequence made from one iterator can be walked only once, each pass resuming where
 * the last stopped: after next() takes 1, toList gives 2 and 3, and a third pass is empty.
 */
package app.collections;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SequencesTest {
    @Test
    public void asSequenceYieldsInOrderAndSecondPassResumes() {
        ElementSequence seq = Sequences.asSequence(Arrays.asList(1, 2, 3).iterator());
        // The result of asSequence is already single-use, so constrainOnce returns the same
        // object.
        assertSame(seq, Sequences.constrainOnce(seq));
        assertEquals(1, seq.iterator().next());
        assertEquals(Arrays.asList(2, 3), Sequences.toList(seq));
        assertEquals(List.of(), Sequences.toList(seq));
    }

    @Test
    public void constrainOnceWalksTheSourceOnce() {
        List<String> items = Arrays.asList("a", "b");
        // The method reference would give a fresh iterator on each call; constrainOnce makes the
        // second pass continue after "a".
        ElementSequence once = Sequences.constrainOnce(items::iterator);
        assertEquals("a", once.iterator().next());
        assertEquals(List.of("b"), Sequences.toList(once));
    }
}
