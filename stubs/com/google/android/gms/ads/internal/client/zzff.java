/*
 * Stand-in for the ad SDK's video options parcelable,
 * com.google.android.gms.ads.internal.client.zzff (the SDK is not served). Its fields are the
 * three flags the project's VideoOptionsCreator reads, ids 2 to 4.
 */
package com.google.android.gms.ads.internal.client;

import ads.loader.VideoOptionsCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzff implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VideoOptionsCreator();
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public zzff(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = FieldWriter.beginObject(dest);
        FieldWriter.writeBoolean(dest, 2, this.startMuted);
        FieldWriter.writeBoolean(dest, 3, this.customControlsRequested);
        FieldWriter.writeBoolean(dest, 4, this.clickToExpandRequested);
        FieldWriter.finishObject(dest, start);
    }
}
