/*
 * Stand-in for a search parameters parcelable that AdRequestCreator reads at id 10, com.google.android.gms.ads.internal.client.zzfb (the SDK is not served). No caller in the project gives it any field, so
 * it carries none.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzfb implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new zzfb();
        }

        @Override
        public Object[] newArray(int size) {
            return new zzfb[size];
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
