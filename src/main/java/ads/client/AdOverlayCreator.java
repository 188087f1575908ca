/*
 * Binder interface with a single call that turns a wrapped object into an overlay binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface AdOverlayCreator extends IInterface {
   IBinder createAdOverlay(ObjectWrapper wrapped) throws RemoteException;
}
