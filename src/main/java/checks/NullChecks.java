package checks;

import app.runtime.Checks;

public final class NullChecks {
    private NullChecks() {
    }

    /**
     * The same check as Checks.checkNotNull: a null throws NullPointerException.
     */
    public static void checkParameter(Object value, String paramName) {
        Checks.checkNotNull(value, paramName);
    }
}
