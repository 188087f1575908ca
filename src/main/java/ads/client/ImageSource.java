package ads.client;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * Remote source of an image's values; AdImage reads each of them once.
 */
public interface ImageSource extends IInterface {
   ObjectWrapper getDrawableWrapper() throws RemoteException;

   Uri getUri() throws RemoteException;

   double getScale() throws RemoteException;

   int getWidth() throws RemoteException;

   int getHeight() throws RemoteException;
}
