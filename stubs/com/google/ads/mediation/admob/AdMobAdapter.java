/*
 * Stand-in for the ad SDK's AdMob mediation adapter, com.google.ads.mediation.admob.AdMobAdapter
 * (the SDK is not served). Only its class name is used: it keys the network extras of a request.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
