// Stand-in for Pangle (com.bytedance, not served): a native ad's assets; the stand-in's ad has
// placeholder texts, no icon and no views.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public class PAGNativeAdData {
    public String getTitle() {
        return "Test Ad";
    }

    public String getDescription() {
        return "Test ad description";
    }

    public String getButtonText() {
        return "Open";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public View getAdLogoView() {
        return null;
    }
}
