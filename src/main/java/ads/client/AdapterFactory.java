/*
 * Binder interface for looking up adapter info and mediation adapters by class name; only the two
 * getters declare RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdapterFactory extends IInterface {
   AdapterInfo getAdapterInfo(String className) throws RemoteException;

   boolean hasAdapterInfo(String className);

   boolean hasAdapter(String className);

   MediationAdapter getAdapter(String className) throws RemoteException;
}
