/*
 * Relays each click event reaching the binder stub to the AdClickCallback supplied at
 * construction.
 */
package ads.loader;

public final class AdClickForwarder extends AdClickListenerStub {
    private final AdClickCallback callback;

    public AdClickForwarder(AdClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        this.callback.onAdClicked();
    }
}
