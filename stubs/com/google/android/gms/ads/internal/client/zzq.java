/*
 * Stand-in for the ad size parcelable that MediationAdapterStub reads, com.google.android.gms.ads.internal.client.zzq (the SDK is not served). No caller in the project gives it any field, so
 * it carries none.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzq implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new zzq();
        }

        @Override
        public Object[] newArray(int size) {
            return new zzq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
