/*
 * Stand-in for the ad SDK's error parcelable, com.google.android.gms.ads.internal.client.zze (the
 * SDK is not served). Its fields are those the project's AdErrorCreator reads, ids 1 to 5.
 */
package com.google.android.gms.ads.internal.client;

import ads.loader.AdErrorCreator;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class zze implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AdErrorCreator();
    public final int code;
    public final String message;
    public final String domain;
    public final zze cause;
    public final IBinder binder;

    public zze(int code, String message, String domain, zze cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    /** The error as a show failure reports it: its message. */
    public String getMessage() {
        return this.message;
    }

    /** The error as a load failure reports it: its code, then its message. */
    public String getCodeAndMessage() {
        return this.code + ": " + this.message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = FieldWriter.beginObject(dest);
        FieldWriter.writeInt(dest, 1, this.code);
        FieldWriter.writeString(dest, 2, this.message);
        FieldWriter.writeString(dest, 3, this.domain);
        FieldWriter.writeParcelable(dest, 4, this.cause, flags);
        FieldWriter.writeBinder(dest, 5, this.binder);
        FieldWriter.finishObject(dest, start);
    }
}
