// Stand-in for Pangle (com.bytedance, not served): a loaded native ad with placeholder assets.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeAd {
    private final PAGNativeAdData data = new PAGNativeAdData();

    public PAGNativeAdData getNativeAdData() {
        return data;
    }
}
