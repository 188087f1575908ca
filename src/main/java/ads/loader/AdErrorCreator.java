/*
 * Rebuilds a zze error from a field-tagged parcel. Each header names a field id: 1 is the code, 2
 * the message, 3 the domain, 4 a nested zze cause and 5 a binder. The collected values go to the
 * zze constructor once the loop reaches the end offset.
 */
package ads.loader;

import ads.parcel.ParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zze;

public final class AdErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String message = null;
        String domain = null;
        zze cause = null;
        IBinder binder = null;
        int code = 0;
        // Fields may come in any order, and a repeated id overwrites the earlier value; absent
        // fields stay 0 or null, so an empty body gives zze(0, null, null, null, null).
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                code = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            binder = ParcelReader.readBinder(parcel, header);
                        }
                    } else {
                        cause = (zze) ParcelReader.createParcelable(parcel, header, zze.CREATOR);
                    }
                } else {
                    domain = ParcelReader.createString(parcel, header);
                }
            } else {
                message = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zze(code, message, domain, cause, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized array of zze for the Parcelable.Creator contract.
        return new zze[size];
    }
}
