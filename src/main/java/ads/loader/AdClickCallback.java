package ads.loader;

/**
 * Receives the clicks that AdClickForwarder takes off the binder.
 */
public interface AdClickCallback {
    void onAdClicked();
}
