// Stand-in for Pangle (com.bytedance, not served): the outcome of a native ad load.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    /** ad is the loaded PAGNativeAd. */
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
