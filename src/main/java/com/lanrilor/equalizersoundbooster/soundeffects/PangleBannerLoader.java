/*
 * Reacts to the outcome of an initialization step by requesting a Pangle banner for the adapter it
 * was built with. On success it converts the mediation configuration's AdSize into a
 * PAGBannerSize, then either reports error 102 through adapter.loadCallback or installs a new
 * FrameLayout as adapter.adView and starts PAGBannerAd.loadAd, whose results go to a
 * PangleBannerLoadListener that holds this loader. On failure the initialization error is passed
 * to the same loadCallback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class PangleBannerLoader implements InitializationListener {
    public final Context context;
    public final PangleBannerAdapter adapter;
    public final String placementId;
    public final String adString;

    public PangleBannerLoader(PangleBannerAdapter adapter, Context context, String adString, String placementId) {
        this.adapter = adapter;
        this.context = context;
        this.adString = adString;
        this.placementId = placementId;
    }

    @Override
    public final void onInitializeSuccess() {
        PAGBannerSize bannerSize = null;
        MediationBannerAdConfiguration mediationBannerAdConfiguration = this.adapter.configuration;
        AdSize adSize = mediationBannerAdConfiguration.getAdSize();
        Context context = this.context;
        // A null AdSize leaves bannerSize null and ends in the invalid-size error below.
        if (adSize != null) {
            // Exact width and height matches against the three fixed Pangle sizes are tried first,
            // so 320x50, for example, maps to BANNER_W_320_H_50.
            if (adSize.getWidth() == PAGBannerSize.BANNER_W_320_H_50.getWidth() && adSize.getHeight() == PAGBannerSize.BANNER_W_320_H_50.getHeight()) {
                bannerSize = PAGBannerSize.BANNER_W_320_H_50;
            } else if (adSize.getWidth() == PAGBannerSize.BANNER_W_300_H_250.getWidth() && adSize.getHeight() == PAGBannerSize.BANNER_W_300_H_250.getHeight()) {
                bannerSize = PAGBannerSize.BANNER_W_300_H_250;
            } else if (adSize.getWidth() == PAGBannerSize.BANNER_W_728_H_90.getWidth() && adSize.getHeight() == PAGBannerSize.BANNER_W_728_H_90.getHeight()) {
                bannerSize = PAGBannerSize.BANNER_W_728_H_90;
            } else {
                // Any other size, say 468x60, is compared with the anchored adaptive size for its
                // width; if width or height differ, an inline adaptive size with the requested
                // width and height is used instead.
                PAGBannerSize adaptiveBannerSize = PAGBannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adSize.getWidth());
                if (adSize.getWidth() == adaptiveBannerSize.getWidth() && adSize.getHeight() == adaptiveBannerSize.getHeight()) {
                    bannerSize = adaptiveBannerSize;
                } else {
                    bannerSize = PAGBannerSize.getInlineAdaptiveBannerAdSize(adSize.getWidth(), adSize.getHeight());
                }
            }
        }
        if (bannerSize == null) {
            AdError error = ActivityRecreator.createAdapterError(102, "Failed to request banner ad from Pangle. Invalid banner size.");
            error.toString();
            this.adapter.loadCallback.onFailure(error);
        } else {
            this.adapter.adView = new FrameLayout(context);
            this.adapter.clickTracker.getClass();
            PAGBannerRequest request = new PAGBannerRequest(bannerSize);
            // The same adString is set on the request and also given to setWatermark.
            request.setAdString(this.adString);
            AnimatorListener.setWatermark(request, this.adString, mediationBannerAdConfiguration);
            PangleBannerLoadListener listener = new PangleBannerLoadListener(this);
            this.adapter.bannerLoader.getClass();
            PAGBannerAd.loadAd(this.placementId, request, listener);
        }
    }

    @Override
    public final void onInitializeFailure(AdError adError) {
        // The initialization error is passed on unchanged, and no banner request is made.
        adError.toString();
        this.adapter.loadCallback.onFailure(adError);
    }
}
