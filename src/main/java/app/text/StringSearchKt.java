package app.text;

import app.arrays.CharArrays;
import app.math.Bounds;
import app.runtime.Checks;

abstract class StringSearchKt extends StringSearchBase {
    /**
     * Returns -1 for an empty sequence.
     */
    public static final int lastIndex(CharSequence charSequence) {
        Checks.checkNotNull(charSequence, "<this>");
        return charSequence.length() - 1;
    }

    public static final int indexOfChar(CharSequence charSequence, char c, int i, boolean z) {
        Checks.checkNotNull(charSequence, "<this>");
        // A case-sensitive search of a String goes straight to String.indexOf.
        if (!z && (charSequence instanceof String)) {
            return ((String) charSequence).indexOf(c, i);
        }
        return indexOfAny(charSequence, new char[]{c}, i, z);
    }

    /**
     * Bit 2 of the mask resets the start index to 0, and bit 4 resets ignoreCase to false.
     */
    public static int indexOfChar$default(CharSequence charSequence, char c, int i, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        if ((i2 & 4) != 0) {
            z = false;
        }
        return indexOfChar(charSequence, c, i, z);
    }

    public static final int indexOfAny(CharSequence charSequence, char[] cArr, int i, boolean z) {
        Checks.checkNotNull(charSequence, "<this>");
        Checks.checkNotNull(cArr, "chars");
        // A single char in a case-sensitive String search also uses String.indexOf.
        if (!z && cArr.length == 1 && (charSequence instanceof String)) {
            return ((String) charSequence).indexOf(CharArrays.single(cArr), i);
        }
        // A negative start counts as 0. A start past the end returns -1 without scanning.
        int iIndexOfCharDefault = Bounds.coerceAtLeast(i, 0);
        int iLastIndex = lastIndex(charSequence);
        if (iIndexOfCharDefault <= iLastIndex) {
            while (true) {
                char cCharAt = charSequence.charAt(iIndexOfCharDefault);
                int length = cArr.length;
                int i2 = 0;
                while (i2 < length) {
                    char c = cArr[i2];
                    i2++;
                    // z selects case-insensitive comparison through CharEquality.
                    if (CharEquality.equal(c, cCharAt, z)) {
                        return iIndexOfCharDefault;
                    }
                }
                // Stops at the last index, so charAt is never called past the end.
                if (iIndexOfCharDefault == iLastIndex) {
                    break;
                }
                iIndexOfCharDefault++;
            }
        }
        return -1;
    }
}
