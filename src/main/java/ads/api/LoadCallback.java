package ads.api;

/**
 * Receives the result of a load from AdLoadCallbackWrapper.
 */
public interface LoadCallback {
    void onFailure(String error);

    void onSuccess(Object ad);
}
