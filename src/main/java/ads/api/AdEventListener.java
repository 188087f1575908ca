package ads.api;

/**
 * Receives a banner's events from AdListenerWrapper.
 */
public interface AdEventListener {
    void onClosed();

    void onError(String error);

    void onImpression();

    void onLeftApplication();

    void onLoaded();

    void onOpened();
}
