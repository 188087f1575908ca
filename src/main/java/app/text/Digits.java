package app.text;

final class Digits {
    private Digits() {
    }

    /**
     * Refuses a radix outside 2..36.
     */
    static void checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
    }

    /**
     * The digit's value in the radix, or -1 when the char is no digit of it.
     */
    static int digitOf(char c, int radix) {
        return Character.digit(c, radix);
    }
}
