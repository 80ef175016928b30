// Stand-in for the Google Mobile Ads SDK (not served): events an older-style interstitial adapter
// reports.
package com.google.android.gms.ads.mediation;

/**
 * Fewer events than the SDK's listener, which also reports failed loads.
 */
public interface MediationInterstitialListener {
    void onAdLoaded(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClicked(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdLeftApplication(MediationInterstitialAdapter adapter);
}
