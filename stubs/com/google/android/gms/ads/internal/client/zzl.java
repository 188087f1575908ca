/*
 * Stand-in for the ad SDK's ad request parcelable, com.google.android.gms.ads.internal.client.zzl
 * (the SDK is not served). Its fields are those the project's AdRequestBuilder passes and
 * AdRequestCreator reads, ids 1 to 24 in constructor order.
 */
package com.google.android.gms.ads.internal.client;

import ads.loader.AdRequestCreator;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class zzl implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AdRequestCreator();
    public final int versionCode;
    public final long time;
    public final Bundle extras;
    public final int gender;
    public final List keywords;
    public final boolean isTestDevice;
    public final int tagForChild;
    public final boolean trackingFlag;
    public final String publisherProvidedId;
    public final zzfb searchParams;
    public final Location location;
    public final String contentUrl;
    public final Bundle customTargeting;
    public final Bundle customEventExtras;
    public final List categoryExclusions;
    public final String requestAgent;
    public final String callerName;
    public final boolean designedForFamilies;
    public final zzc adInfo;
    public final int tagForUnderAge;
    public final String maxRating;
    public final List neighboringUrls;
    public final int httpTimeout;
    public final String adString;

    public zzl(int versionCode, long time, Bundle extras, int gender, List keywords, boolean isTestDevice, int tagForChild, boolean trackingFlag, String publisherProvidedId, zzfb searchParams, Location location, String contentUrl, Bundle customTargeting, Bundle customEventExtras, List categoryExclusions, String requestAgent, String callerName, boolean designedForFamilies, zzc adInfo, int tagForUnderAge, String maxRating, List neighboringUrls, int httpTimeout, String adString) {
        this.versionCode = versionCode;
        this.time = time;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChild = tagForChild;
        this.trackingFlag = trackingFlag;
        this.publisherProvidedId = publisherProvidedId;
        this.searchParams = searchParams;
        this.location = location;
        this.contentUrl = contentUrl;
        this.customTargeting = customTargeting;
        this.customEventExtras = customEventExtras;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.callerName = callerName;
        this.designedForFamilies = designedForFamilies;
        this.adInfo = adInfo;
        this.tagForUnderAge = tagForUnderAge;
        this.maxRating = maxRating;
        this.neighboringUrls = neighboringUrls;
        this.httpTimeout = httpTimeout;
        this.adString = adString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = FieldWriter.beginObject(dest);
        FieldWriter.writeInt(dest, 1, this.versionCode);
        FieldWriter.writeLong(dest, 2, this.time);
        FieldWriter.writeBundle(dest, 3, this.extras);
        FieldWriter.writeInt(dest, 4, this.gender);
        FieldWriter.writeStringList(dest, 5, this.keywords);
        FieldWriter.writeBoolean(dest, 6, this.isTestDevice);
        FieldWriter.writeInt(dest, 7, this.tagForChild);
        FieldWriter.writeBoolean(dest, 8, this.trackingFlag);
        FieldWriter.writeString(dest, 9, this.publisherProvidedId);
        FieldWriter.writeParcelable(dest, 10, this.searchParams, flags);
        FieldWriter.writeParcelable(dest, 11, this.location, flags);
        FieldWriter.writeString(dest, 12, this.contentUrl);
        FieldWriter.writeBundle(dest, 13, this.customTargeting);
        FieldWriter.writeBundle(dest, 14, this.customEventExtras);
        FieldWriter.writeStringList(dest, 15, this.categoryExclusions);
        FieldWriter.writeString(dest, 16, this.requestAgent);
        FieldWriter.writeString(dest, 17, this.callerName);
        FieldWriter.writeBoolean(dest, 18, this.designedForFamilies);
        FieldWriter.writeParcelable(dest, 19, this.adInfo, flags);
        FieldWriter.writeInt(dest, 20, this.tagForUnderAge);
        FieldWriter.writeString(dest, 21, this.maxRating);
        FieldWriter.writeStringList(dest, 22, this.neighboringUrls);
        FieldWriter.writeInt(dest, 23, this.httpTimeout);
        FieldWriter.writeString(dest, 24, this.adString);
        FieldWriter.finishObject(dest, start);
    }
}
