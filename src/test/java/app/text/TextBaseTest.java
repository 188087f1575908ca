/*
 * Tests the parsing and search helpers of TextBase at their edges: the int and radix-16 long
 * limits, a lone sign, a bad digit, an out-of-range radix, and character search with and without
 * case.
 */
package app.text;

import static org.junit.Assert.*;

import org.junit.Test;

public class TextBaseTest {
    @Test
    public void toIntOrNullKeepsIntBounds() {
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), TextBase.toIntOrNull("-2147483648"));
        // One past Integer.MAX_VALUE gives null rather than wrapping, and a lone minus sign also
        // gives null.
        assertNull(TextBase.toIntOrNull("2147483648"));
        assertNull(TextBase.toIntOrNull("-"));
        assertThrows(NullPointerException.class, () -> TextBase.toIntOrNull(null));
    }

    @Test
    public void toLongOrNullReadsRadix16() {
        assertEquals(Long.valueOf(-255), TextBase.toLongOrNullRadix("-fF", 16));
        // Long.MIN_VALUE is reachable only with the minus sign, because the same digits without it
        // overflow, as the next line shows.
        assertEquals(Long.valueOf(Long.MIN_VALUE), TextBase.toLongOrNullRadix("-8000000000000000", 16));
        assertNull(TextBase.toLongOrNullRadix("8000000000000000", 16));
        assertNull(TextBase.toLongOrNullRadix("1g", 16));
        assertThrows(IllegalArgumentException.class, () -> TextBase.toLongOrNullRadix("1", 37));
    }

    @Test
    public void indexOfAnyIgnoresCaseOnRequest() {
        char[] chars = {'x', 'B'};
        // Ignoring case, 'B' matches the 'b' at index 1; matching exactly, only the 'B' at index 3
        // counts.
        assertEquals(1, TextBase.indexOfAny("abcB", chars, 0, true));
        assertEquals(3, TextBase.indexOfAny("abcB", chars, 0, false));
        assertEquals(3, TextBase.indexOfAny("abcB", chars, 2, true));
        assertEquals(-1, TextBase.indexOfChar("abc", 'C', 0, false));
    }
}
