package ads.api;

/**
 * Listener for ad size changes, handed to AdManagerStub.
 */
public interface AdSizeListener {
}
