/*
 * Decodes a zzff video options object from a field-tagged parcel holding up to three booleans:
 * field 2 is start muted, field 3 is custom controls requested and field 4 is click-to-expand
 * requested.
 */
package ads.loader;

import ads.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzff;

public final class VideoOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Each flag defaults to false when its field is absent, so an empty body yields
        // zzff(false, false, false).
        boolean startMuted = false;
        boolean customControlsRequested = false;
        boolean clickToExpandRequested = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                startMuted = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                customControlsRequested = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                clickToExpandRequested = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzff(startMuted, customControlsRequested, clickToExpandRequested);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzff[size];
    }
}
