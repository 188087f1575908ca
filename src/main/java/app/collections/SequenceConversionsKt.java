/*
 * Copies every element a sequence's iterator yields into a collection: toCollection does the walk
 * and returns the destination it was given, toMutableList gives it a new ArrayList, and toList
 * passes that list to ReadOnlyLists.optimize.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.runtime.Checks;
import lists.ReadOnlyLists;

abstract class SequenceConversionsKt extends CollectionBase {
    public static final List toMutableList(ElementSequence sequence) {
        Checks.checkNotNull(sequence, "<this>");
        return (List) toCollection(sequence, new ArrayList());
    }

    public static final Collection toCollection(ElementSequence sequence, Collection destination) {
        Checks.checkNotNull(sequence, "<this>");
        Checks.checkNotNull(destination, "destination");
        // Elements arrive in iteration order, and the destination's add decides whether duplicates
        // are kept.
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            destination.add(item);
        }
        return destination;
    }

    public static List toList(ElementSequence sequence) {
        Checks.checkNotNull(sequence, "<this>");
        return ReadOnlyLists.optimize(toMutableList(sequence));
    }
}
