/*
 * Tests two chars for equality, optionally ignoring case.
 */
package app.text;

final class CharEquality {
    private CharEquality() {
    }

    static boolean equal(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        // Lowering the uppercase forms also matches letters whose uppercase forms differ but whose
        // lowercase forms agree.
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }
}
