// Stand-in for Pangle (com.bytedance, not served): a banner request with its size and bid response.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGBannerRequest extends PAGRequest {
    private final PAGBannerSize adSize;
    private String adString;

    public PAGBannerRequest(PAGBannerSize adSize) {
        this.adSize = adSize;
    }

    public PAGBannerSize getAdSize() {
        return adSize;
    }

    public void setAdString(String adString) {
        // The bid response is stored but never read here; the SDK loads the bid's ad from it.
        this.adString = adString;
    }
}
