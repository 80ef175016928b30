// Stand-in for the Google Mobile Ads SDK (not served): an adapter that serves interstitials the
// older way; the tree only passes it to its listener.
package com.google.android.gms.ads.mediation;

/**
 * Empty here, while the SDK's interface declares requestInterstitialAd and showInterstitial.
 */
public interface MediationInterstitialAdapter {
}
