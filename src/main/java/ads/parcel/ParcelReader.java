package ads.parcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the field-tagged parcel format. Each field starts with a header int: the field id in the
 * low 16 bits and the value's length in bytes in the high 16 bits, or 0xffff there when the length
 * follows as an int. An object is a field with id OBJECT_HEADER whose length covers all of its
 * fields, which may come in any order.
 */
public final class ParcelReader {
   public static final int OBJECT_HEADER = 0x0b1e;

   /**
    * Reads an object header and returns the position where the object ends.
    */
   public static int validateHeader(Parcel parcel) {
      int header = readHeader(parcel);
      int size = readSize(parcel, header);
      int start = parcel.dataPosition();
      if (getFieldId(header) != OBJECT_HEADER) {
         throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
      }
      int end = start + size;
      if (size < 0 || end > parcel.dataSize()) {
         throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
      }
      return end;
   }

   public static int readHeader(Parcel parcel) {
      return parcel.readInt();
   }

   public static int getFieldId(int header) {
      return header & 0xffff;
   }

   private static int readSize(Parcel parcel, int header) {
      int size = header >>> 16;
      return size == 0xffff ? parcel.readInt() : size;
   }

   /**
    * Reads the length of a fixed-size value, which must be the size of its type.
    */
   private static void readFixedSize(Parcel parcel, int header, int expected) {
      int size = readSize(parcel, header);
      if (size != expected) {
         throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
      }
   }

   /**
    * Reads the length of a variable-size value and returns the position after it.
    */
   private static int fieldEnd(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      return parcel.dataPosition() + size;
   }

   public static int readInt(Parcel parcel, int header) {
      readFixedSize(parcel, header, 4);
      return parcel.readInt();
   }

   public static long readLong(Parcel parcel, int header) {
      readFixedSize(parcel, header, 8);
      return parcel.readLong();
   }

   public static boolean readBoolean(Parcel parcel, int header) {
      readFixedSize(parcel, header, 4);
      return parcel.readInt() != 0;
   }

   public static String createString(Parcel parcel, int header) {
      int end = fieldEnd(parcel, header);
      String value = parcel.readString();
      parcel.setDataPosition(end);
      return value;
   }

   public static Bundle createBundle(Parcel parcel, int header) {
      int end = fieldEnd(parcel, header);
      Bundle value = parcel.readBundle();
      parcel.setDataPosition(end);
      return value;
   }

   public static ArrayList createStringList(Parcel parcel, int header) {
      int end = fieldEnd(parcel, header);
      ArrayList value = parcel.createStringArrayList();
      parcel.setDataPosition(end);
      return value;
   }

   public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
      int end = fieldEnd(parcel, header);
      Parcelable value = (Parcelable) creator.createFromParcel(parcel);
      parcel.setDataPosition(end);
      return value;
   }

   public static IBinder readBinder(Parcel parcel, int header) {
      int end = fieldEnd(parcel, header);
      IBinder value = parcel.readStrongBinder();
      parcel.setDataPosition(end);
      return value;
   }

   public static void skipUnknownField(Parcel parcel, int header) {
      parcel.setDataPosition(fieldEnd(parcel, header));
   }

   /**
    * Refuses a parcel whose last field ran past the object's end.
    */
   public static void ensureAtEnd(Parcel parcel, int end) {
      if (parcel.dataPosition() != end) {
         throw new BadParcelableException("Overread allowed size end=" + end);
      }
   }
}
