/*
 * Stand-in for a native ad config parcelable that MediationAdapterStub reads as a typed list, com.google.android.gms.internal.ads.zzbsa (the SDK is not served). No caller in the project gives it any field, so
 * it carries none.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbsa implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new zzbsa();
        }

        @Override
        public Object[] newArray(int size) {
            return new zzbsa[size];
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
