package app.collections;

import java.util.Iterator;

/**
 * A sequence of elements that hands out an iterator over them.
 */
public interface ElementSequence {
    Iterator iterator();
}
