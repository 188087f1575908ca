package ads.api;

/**
 * Receives the show events of full-screen content from AdEventForwarder.
 */
public interface ContentCallback {
    void onClicked();

    void onDismissed();

    void onImpression();

    void onShowFailed(String error);

    void onShowed();
}
