/*
 * Clamps an int from below: 3 with minimum 5 gives 5.
 */
package app.math;

public final class Bounds {
    private Bounds() {
    }

    public static int coerceAtLeast(int value, int minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }
}
