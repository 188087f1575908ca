/*
 * Binder interface with no methods of its own beyond those of IInterface.
 */
package ads.client;

import android.os.IInterface;

public interface MediationAdapterMarker extends IInterface {
}
