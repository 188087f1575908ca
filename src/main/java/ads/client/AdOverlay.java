/*
 * Declares the binder interface for an ad overlay that receives the host activity's lifecycle and
 * window callbacks, one method per event. Each method can throw RemoteException across the process
 * boundary.
 */
package ads.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface AdOverlay extends IInterface {
   void onCreate(Bundle savedState) throws RemoteException;

   boolean handleBackPressed() throws RemoteException;

   /**
    * The configuration crosses the boundary wrapped in an ObjectWrapper rather than as a
    * parcelable.
    */
   void onConfigurationChanged(ObjectWrapper configuration) throws RemoteException;

   void onSaveInstanceState(Bundle outState) throws RemoteException;

   void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;

   void onRestart() throws RemoteException;

   void onStart() throws RemoteException;

   void onResume() throws RemoteException;

   void onPause() throws RemoteException;

   void onStop() throws RemoteException;

   void onDestroy() throws RemoteException;

   void onUserLeaveHint() throws RemoteException;

   void onAttachedToWindow() throws RemoteException;

   void onDetachedFromWindow() throws RemoteException;
}
