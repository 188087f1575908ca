/*
 * Finds the first index, from startIndex on, where a CharSequence holds a given char or any of
 * several chars, optionally ignoring case, and returns -1 when none matches. Case-sensitive
 * single-char searches on a String go to String.indexOf; every other case scans char by char.
 */
package app.text;

import app.arrays.CharArrays;
import app.math.Bounds;
import app.runtime.Checks;

abstract class StringSearchKt extends StringSearchBase {
    public static final int lastIndex(CharSequence charSequence) {
        Checks.checkNotNull(charSequence, "<this>");
        // An empty sequence gives -1, which makes indexOfAny skip its scan.
        return charSequence.length() - 1;
    }

    public static final int indexOfChar(CharSequence charSequence, char c, int startIndex, boolean ignoreCase) {
        Checks.checkNotNull(charSequence, "<this>");
        if (!ignoreCase && (charSequence instanceof String)) {
            return ((String) charSequence).indexOf(c, startIndex);
        }
        return indexOfAny(charSequence, new char[]{c}, startIndex, ignoreCase);
    }

    public static int indexOfCharWithDefaults(CharSequence charSequence, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // Each set mask bit swaps an argument for its default: bit 2 resets startIndex to 0, bit 4
        // sets ignoreCase false, so mask 6 resets both.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return indexOfChar(charSequence, c, startIndex, ignoreCase);
    }

    public static final int indexOfAny(CharSequence charSequence, char[] chars, int startIndex, boolean ignoreCase) {
        Checks.checkNotNull(charSequence, "<this>");
        Checks.checkNotNull(chars, "chars");
        if (!ignoreCase && chars.length == 1 && (charSequence instanceof String)) {
            return ((String) charSequence).indexOf(CharArrays.single(chars), startIndex);
        }
        // A negative start is raised to 0; a start past the end leaves index above lastIndex and
        // returns -1 without reading.
        int index = Bounds.coerceAtLeast(startIndex, 0);
        int lastIndex = lastIndex(charSequence);
        if (index <= lastIndex) {
            while (true) {
                char current = charSequence.charAt(index);
                int length = chars.length;
                int i = 0;
                while (i < length) {
                    char c = chars[i];
                    i++;
                    // ignoreCase selects case-insensitive comparison through CharEquality.
                    if (CharEquality.equal(c, current, ignoreCase)) {
                        return index;
                    }
                }
                // Stops after testing the last char instead of stepping past it.
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return -1;
    }
}
