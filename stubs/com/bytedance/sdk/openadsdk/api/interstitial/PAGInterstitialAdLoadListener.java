// Stand-in for Pangle (com.bytedance, not served): the outcome of an interstitial load.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    /** ad is the loaded PAGInterstitialAd. */
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
