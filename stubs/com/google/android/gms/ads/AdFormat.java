// Stand-in for the Google Mobile Ads SDK (not served): the ad formats a query info is generated for.
package com.google.android.gms.ads;

/**
 * The SDK's enum also has native, app-open and rewarded-interstitial formats.
 */
public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
