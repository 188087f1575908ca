/*
 * Stand-in for the media options that AdLoaderBuilder takes and drops, com.google.android.gms.internal.ads.zzbsc (the SDK is not served). Only its type is used.
 */
package com.google.android.gms.internal.ads;

public final class zzbsc {
}
