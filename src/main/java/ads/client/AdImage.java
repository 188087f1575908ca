/*
 * Takes a one-time snapshot of an image from an ImageSource in the constructor, so the getters
 * return stored fields and make no remote calls afterwards. Each property is fetched in its own
 * try block. A RemoteException is logged and replaced by a default: null drawable, null URI, scale
 * 1.0, or width and height of -1. One failed call therefore does not stop the others.
 */
package ads.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import ads.media.ImageAsset;
import wrapper.ObjectUnwrapper;
import wrapper.ObjectWrapper;

public final class AdImage extends ImageAsset {
   private final ImageSource source;
   private final Drawable drawable;
   private final Uri uri;
   private final double scale;
   private final int width;
   private final int height;

   public AdImage(ImageSource source) {
      this.source = source;
      Uri loadedUri = null;

      Drawable loadedDrawable;
      try {
         // The drawable arrives wrapped. A null wrapper gives a null drawable without unwrapping,
         // and a ClassCastException from a non-Drawable result is not caught here.
         ObjectWrapper wrapped = source.getDrawableWrapper();
         if (wrapped != null) {
            loadedDrawable = (Drawable) ObjectUnwrapper.unwrap(wrapped);
         } else {
            loadedDrawable = null;
         }
      } catch (RemoteException e) {
         Logger.error("", e);
         loadedDrawable = null;
      }

      this.drawable = loadedDrawable;

      try {
         loadedUri = this.source.getUri();
      } catch (RemoteException e) {
         Logger.error("", e);
      }

      this.uri = loadedUri;

      double loadedScale;
      try {
         loadedScale = this.source.getScale();
      } catch (RemoteException e) {
         Logger.error("", e);
         loadedScale = 1.0D;
      }

      this.scale = loadedScale;

      // Set to -1 in advance because the height catch block below assigns nothing, while width
      // gets its -1 inside its own catch.
      int loadedHeight = -1;
      int loadedWidth;
      try {
         loadedWidth = this.source.getWidth();
      } catch (RemoteException e) {
         Logger.error("", e);
         loadedWidth = -1;
      }

      this.width = loadedWidth;

      try {
         loadedHeight = this.source.getHeight();
      } catch (RemoteException e) {
         Logger.error("", e);
      }

      this.height = loadedHeight;
   }

   @Override
   public final Drawable getDrawable() {
      return this.drawable;
   }

   @Override
   public final double getScale() {
      return this.scale;
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }
}
