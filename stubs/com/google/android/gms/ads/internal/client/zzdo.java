/*
 * Stand-in for the video settings that StubAdManager takes and drops, com.google.android.gms.ads.internal.client.zzdo (the SDK is not served). Only its type is used.
 */
package com.google.android.gms.ads.internal.client;

public final class zzdo {
}
