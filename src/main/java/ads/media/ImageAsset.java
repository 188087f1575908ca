package ads.media;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * An image of an ad with its drawable, uri, scale and size.
 */
public abstract class ImageAsset {
   public abstract Drawable getDrawable();

   public abstract double getScale();

   public abstract Uri getUri();

   public abstract int getHeight();

   public abstract int getWidth();
}
