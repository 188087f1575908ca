/*
 * Decodes a zzl ad request from a field-tagged parcel. A header read at the start gives the end
 * offset, and the loop then reads one tagged field at a time until the parcel position reaches
 * that offset. The collected values are passed to the zzl constructor. Field ids 1 through 24
 * match the constructor's parameter positions one for one, which is the same order
 * AdRequestBuilder uses when it builds a request.
 */
package ads.loader;

import ads.parcel.ParcelReader;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.ads.internal.client.zzl;

import java.util.ArrayList;

public final class AdRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Every field defaults to 0, false or null, so a parcel that omits a field yields that
        // default; for example, a parcel with only fields 1 and 4 gives a request with just
        // versionCode and gender set.
        int versionCode = 0;
        // An absent time field decodes as 0, whereas AdRequestBuilder writes -1 when no birthday
        // is known.
        long time = 0;
        Bundle extras = null;
        ArrayList keywords = null;
        String publisherProvidedId = null;
        zzfb searchParams = null;
        Location location = null;
        String contentUrl = null;
        Bundle customTargeting = null;
        Bundle customEventExtras = null;
        ArrayList categoryExclusions = null;
        String requestAgent = null;
        String callerName = null;
        zzc adInfo = null;
        String maxRating = null;
        ArrayList neighboringUrls = null;
        String adString = null;
        int gender = 0;
        int tagForUnderAge = 0;
        boolean isTestDevice = false;
        int tagForChild = 0;
        boolean trackingFlag = false;
        boolean designedForFamilies = false;
        int httpTimeout = 0;
        // Fields can arrive in any order because each is dispatched by its id; if an id repeats,
        // the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // getFieldId takes the id from the header, while each reader below is given the same
            // full header.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    // versionCode comes from the parcel; AdRequestBuilder writes 8 here.
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    time = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    extras = ParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    gender = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    keywords = ParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    isTestDevice = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    tagForChild = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    trackingFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    publisherProvidedId = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    // Nested parcelables are decoded through their own CREATOR: the search
                    // parameters here, the location at field 11 and the ad info at field 19.
                    searchParams = (zzfb) ParcelReader.createParcelable(parcel, header, zzfb.CREATOR);
                    break;
                case 11:
                    location = (Location) ParcelReader.createParcelable(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    contentUrl = ParcelReader.createString(parcel, header);
                    break;
                case 13:
                    customTargeting = ParcelReader.createBundle(parcel, header);
                    break;
                case 14:
                    customEventExtras = ParcelReader.createBundle(parcel, header);
                    break;
                case 15:
                    categoryExclusions = ParcelReader.createStringList(parcel, header);
                    break;
                case 16:
                    requestAgent = ParcelReader.createString(parcel, header);
                    break;
                case 17:
                    callerName = ParcelReader.createString(parcel, header);
                    break;
                case 18:
                    designedForFamilies = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    adInfo = (zzc) ParcelReader.createParcelable(parcel, header, zzc.CREATOR);
                    break;
                case 20:
                    tagForUnderAge = ParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    maxRating = ParcelReader.createString(parcel, header);
                    break;
                case 22:
                    neighboringUrls = ParcelReader.createStringList(parcel, header);
                    break;
                case 23:
                    httpTimeout = ParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    adString = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 24 are passed to skipUnknownField rather than stored.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzl(versionCode, time, extras, gender, keywords, isTestDevice, tagForChild, trackingFlag, publisherProvidedId, searchParams, location, contentUrl, customTargeting, customEventExtras, categoryExclusions, requestAgent, callerName, designedForFamilies, adInfo, tagForUnderAge, maxRating, neighboringUrls, httpTimeout, adString);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized array for the Parcelable.Creator contract.
        return new zzl[size];
    }
}
