package ads.client;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the values binder calls carry. A typed object is a presence int (0 for null)
 * followed by the object's own parcel.
 */
public final class ParcelHelper {
   public static Parcelable readTypedObject(Parcel parcel, Parcelable.Creator creator) {
      return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
   }

   /**
    * The value must not be null; writeNullableTypedObject takes null.
    */
   public static void writeTypedObject(Parcel parcel, Parcelable value) {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
   }

   public static void writeNullableTypedObject(Parcel parcel, Parcelable value) {
      if (value == null) {
         parcel.writeInt(0);
      } else {
         writeTypedObject(parcel, value);
      }
   }

   public static void writeStrongInterface(Parcel parcel, IInterface value) {
      parcel.writeStrongBinder(value == null ? null : value.asBinder());
   }

   public static boolean readBoolean(Parcel parcel) {
      return parcel.readInt() != 0;
   }

   public static void writeBoolean(Parcel parcel, boolean value) {
      parcel.writeInt(value ? 1 : 0);
   }

   /**
    * Refuses a parcel that still holds unread data, which means the call was read in another
    * layout than it was written in.
    */
   public static void enforceNoDataAvail(Parcel parcel) {
      int unread = parcel.dataAvail();
      if (unread > 0) {
         throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
      }
   }
}
