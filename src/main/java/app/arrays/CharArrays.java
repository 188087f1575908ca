package app.arrays;

import java.util.NoSuchElementException;

public final class CharArrays {
    private CharArrays() {
    }

    /**
     * Returns the only element; an empty array or one with more elements is refused.
     */
    public static char single(char[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (array.length > 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return array[0];
    }
}
