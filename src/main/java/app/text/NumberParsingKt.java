/*
 * Parses text in a given radix into Integer or Long, returning null rather than throwing for empty
 * input, a lone sign, a bad digit or a value out of range. Both parsers build the value as a
 * negative number, because the negative range reaches one further, and flip the sign at the end.
 */
package app.text;

import app.runtime.Checks;

abstract class NumberParsingKt extends NumberConversionsBase {
    public static Integer toIntOrNull(String string) {
        Checks.checkNotNull(string, "<this>");
        return toIntOrNullRadix(string, 10);
    }

    public static final Integer toIntOrNullRadix(String string, int radix) {
        Checks.checkNotNull(string, "<this>");
        Digits.checkRadix(radix);
        int length = string.length();
        if (length == 0) {
            return null;
        }
        int i;
        boolean isNegative;
        char firstChar = string.charAt(0);
        // For positive input the floor is -MAX_VALUE, and a leading minus lowers it to MIN_VALUE,
        // so -2147483648 parses but 2147483648 gives null.
        int limit = -Integer.MAX_VALUE;
        // Any first char below '0' must be a sign; other such chars, or a sign alone, give null.
        if (Checks.compare(firstChar, '0') < 0) {
            i = 1;
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else if (firstChar != '+') {
                return null;
            } else {
                isNegative = false;
            }
        } else {
            isNegative = false;
            i = 0;
        }
        // The bound that holds for the largest radix
        int stop = Integer.MIN_VALUE / Character.MAX_RADIX;
        int result = 0;
        while (i < length) {
            int digit = Digits.digitOf(string.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            // stop begins at the radix-36 bound, which no smaller radix goes below; only when
            // result passes it is the exact limit/radix computed, once. For positive radix 10 that
            // is -214748364.
            if (result < stop) {
                if (stop != Integer.MIN_VALUE / Character.MAX_RADIX) {
                    return null;
                }
                stop = limit / radix;
                if (result < stop) {
                    return null;
                }
            }
            int result2 = result * radix;
            // Guards the subtraction: for 2147483648, result2 is -2147483640 and limit+digit is
            // -2147483639, so null.
            if (result2 < limit + digit) {
                return null;
            }
            result = result2 - digit;
            i++;
        }
        // Non-negative input holds at least -MAX_VALUE here, so the negation cannot overflow.
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static Long toLongOrNull(String string) {
        Checks.checkNotNull(string, "<this>");
        return toLongOrNullRadix(string, 10);
    }

    public static final Long toLongOrNullRadix(String string, int radix) {
        Checks.checkNotNull(string, "<this>");
        Digits.checkRadix(radix);
        int length = string.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        boolean isNegative;
        char firstChar = string.charAt(0);
        // Same scheme with long bounds; here i moves past the sign inside each sign branch.
        long limit = -Long.MAX_VALUE;
        if (Checks.compare(firstChar, '0') < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limit = Long.MIN_VALUE;
                isNegative = true;
                i = 1;
            } else if (firstChar != '+') {
                return null;
            } else {
                isNegative = false;
                i = 1;
            }
        } else {
            isNegative = false;
        }
        long result = 0L;
        // The bound that holds for the largest radix
        long stop = Long.MIN_VALUE / Character.MAX_RADIX;
        while (i < length) {
            int digit = Digits.digitOf(string.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            if (result < stop) {
                if (stop != Long.MIN_VALUE / Character.MAX_RADIX) {
                    return null;
                }
                stop = limit / radix;
                if (result < stop) {
                    return null;
                }
            }
            long result2 = result * radix;
            if (result2 < limit + digit) {
                return null;
            }
            result = result2 - digit;
            i++;
        }
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }
}
