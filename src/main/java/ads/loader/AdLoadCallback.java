/*
 * Binder interface reporting the outcome of one load: success, or failure carrying a zze error.
 */
package ads.loader;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadCallback extends IInterface {
    void onAdFailedToLoad(zze error);

    void onAdLoaded();
}
