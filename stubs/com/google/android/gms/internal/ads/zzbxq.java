/*
 * Stand-in for the ad SDK's adapter info parcelable, com.google.android.gms.internal.ads.zzbxq
 * (the SDK is not served). MediationAdapterStub only writes it to a reply, and no caller gives it
 * any field, so it carries none.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbxq implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
