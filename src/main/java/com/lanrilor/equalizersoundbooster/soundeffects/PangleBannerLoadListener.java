/*
 * Handles the outcome of one banner load for loader's adapter. On success the adapter hears the
 * banner's interactions and holds its view and event callback. On error the load fails through the
 * adapter's load callback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

/**
 * Puts a loaded Pangle banner into the adapter's container and reports the load to the mediation
 * callback; a Pangle error is reported as a failure under Pangle's error domain.
 */
public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final PangleBannerLoader loader;

    public PangleBannerLoadListener(PangleBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast throws ClassCastException for anything but a PAGBannerAd.
        PAGBannerAd bannerAd = (PAGBannerAd) ad;
        PangleBannerAdapter adapter = loader.adapter;
        bannerAd.setAdInteractionListener(adapter);
        adapter.adView.addView(bannerAd.getBannerView());
        // onSuccess returns the callback for this ad's later events, and it is stored on the
        // adapter.
        adapter.adCallback = (MediationBannerAdCallback) adapter.loadCallback.onSuccess(adapter);
    }

    @Override
    public void onError(int code, String message) {
        AdError error = ActivityRecreator.createSdkError(code, message);
        loader.adapter.loadCallback.onFailure(error);
    }
}
