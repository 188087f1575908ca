/*
 * Concatenates by Java rules: a null operand becomes the text null.
 */
package runtime;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
