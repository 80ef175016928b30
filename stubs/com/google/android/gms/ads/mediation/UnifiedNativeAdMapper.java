// Stand-in for the Google Mobile Ads SDK (not served): the assets a mediated native ad hands over.
package com.google.android.gms.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * This stub stores each asset without getters, unlike the SDK's mapper, whose getters return them.
 */
public class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;
    private NativeAd.Image icon;
    private boolean overrideClickHandling;
    private View mediaView;
    private View adChoicesContent;

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public final void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public final void setAdChoicesContent(View adChoicesContent) {
        this.adChoicesContent = adChoicesContent;
    }
}
