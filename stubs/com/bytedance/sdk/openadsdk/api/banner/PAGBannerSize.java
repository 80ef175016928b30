// Stand-in for Pangle (com.bytedance, not served): a banner size in dp.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;

public class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(320, 50);
    public static final PAGBannerSize BANNER_W_300_H_250 = new PAGBannerSize(300, 250);
    public static final PAGBannerSize BANNER_W_728_H_90 = new PAGBannerSize(728, 90);

    private final int width;
    private final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner: the given width, a height of about a sixth of it, 50 to 90 dp. */
    public static PAGBannerSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new PAGBannerSize(width, Math.max(50, Math.min(90, width / 6)));
    }

    public static PAGBannerSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new PAGBannerSize(width, maxHeight);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
