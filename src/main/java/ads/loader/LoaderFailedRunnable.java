package ads.loader;

import ads.client.Logger;

import android.os.RemoteException;

/**
 * When run, reports a load failure with code 1 to the listener of the loader's builder.
 */
final class LoaderFailedRunnable implements Runnable {
    final FailingAdLoader loader;

    LoaderFailedRunnable(FailingAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        AdLoaderBuilder builder = this.loader.builder;
        // The listener is read when this runs; if it is null then, nothing is sent.
        if (AdLoaderBuilder.getListener(builder) != null) {
            try {
                AdLoaderBuilder.getListener(builder).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Logger.warn("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
