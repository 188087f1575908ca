package app.runtime;

public final class Checks {
    private Checks() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
