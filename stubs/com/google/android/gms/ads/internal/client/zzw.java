/*
 * Stand-in for the content options that StubAdManager takes and drops, com.google.android.gms.ads.internal.client.zzw (the SDK is not served). Only its type is used.
 */
package com.google.android.gms.ads.internal.client;

public final class zzw {
}
