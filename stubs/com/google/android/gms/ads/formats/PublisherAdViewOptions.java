/*
 * Stand-in for the ad SDK's com.google.android.gms.ads.formats.PublisherAdViewOptions (the SDK is
 * not served). AdLoaderBuilder takes it and discards it, so it has no members.
 */
package com.google.android.gms.ads.formats;

public final class PublisherAdViewOptions {
}
