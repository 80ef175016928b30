// Stand-in for Pangle (com.bytedance, not served): the outcome of a banner load.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    /** ad is the loaded PAGBannerAd. */
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
