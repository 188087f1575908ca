package coroutine;

public abstract class MainDispatcher {

    /**
     * The twin of this dispatcher that runs work at once when already on the right thread.
     */
    public abstract MainDispatcher getImmediate();

    /**
     * A name that replaces the dispatcher's own in toString; null, as nothing overrides it here.
     */
    protected String getToStringOverride() {
        return null;
    }
}
