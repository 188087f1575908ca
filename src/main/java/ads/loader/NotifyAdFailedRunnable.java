/*
 * Posted by StubAdManager.loadAd. When run, it reads the manager's current listener and reports
 * failure code 1, logging a RemoteException as a warning instead of rethrowing it.
 */
package ads.loader;

import ads.client.Logger;

import android.os.RemoteException;

final class NotifyAdFailedRunnable implements Runnable {
    final StubAdManager manager;

    NotifyAdFailedRunnable(StubAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (StubAdManager.getListener(this.manager) != null) {
            try {
                StubAdManager.getListener(this.manager).onAdFailedToLoad(1);
            } catch (RemoteException e) {
                Logger.warn("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
