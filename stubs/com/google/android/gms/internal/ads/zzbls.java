/*
 * Stand-in for the native ad options parcelable that MediationAdapterStub reads, com.google.android.gms.internal.ads.zzbls (the SDK is not served). No caller in the project gives it any field, so
 * it carries none.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbls implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new zzbls();
        }

        @Override
        public Object[] newArray(int size) {
            return new zzbls[size];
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
