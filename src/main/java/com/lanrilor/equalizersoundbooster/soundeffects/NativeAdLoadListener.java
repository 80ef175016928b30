/*
 * Receives Pangle native ad load results for a NativeAdLoader and passes them to the loader's
 * PangleNativeAdMapper. On success it copies headline, body, call-to-action, icon, media and
 * ad-choices views from the ad data, then reports success to the mapper's mediation load callback.
 * On error it turns the code and message into an AdError and reports failure.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.net.Uri;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class NativeAdLoadListener implements PAGNativeAdLoadListener {
    public final NativeAdLoader holder;

    public NativeAdLoadListener(NativeAdLoader en) {
        this.holder = en;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGNativeAd pAGNativeAd = (PAGNativeAd) obj;
        NativeAdLoader en = this.holder;
        // Throws ClassCastException unless holder.adMapper is a PangleNativeAdMapper; onError
        // makes the same cast.
        PangleNativeAdMapper rn = (PangleNativeAdMapper) en.adMapper;
        rn.nativeAd = pAGNativeAd;
        PAGNativeAdData nativeAdData = pAGNativeAd.getNativeAdData();
        rn.setHeadline(nativeAdData.getTitle());
        rn.setBody(nativeAdData.getDescription());
        rn.setCallToAction(nativeAdData.getButtonText());
        // The icon is optional. Without one, no icon is set.
        if (nativeAdData.getIcon() != null) {
            rn.setIcon(new PangleNativeImage(Uri.parse(nativeAdData.getIcon().getImageUrl())));
        }
        // Tells the mediation SDK that the mapper handles clicks itself.
        rn.setOverrideClickHandling(true);
        rn.setMediaView(nativeAdData.getMediaView());
        rn.setAdChoicesContent(nativeAdData.getAdLogoView());
        PangleNativeAdMapper rn2 = (PangleNativeAdMapper) en.adMapper;
        // Runs last, so the mapper is fully filled when success is reported. The callback
        // onSuccess returns is kept on the mapper.
        rn2.adCallback = (MediationNativeAdCallback) rn2.loadCallback.onSuccess(rn2);
    }

    @Override
    public final void onError(int i, String str) {
        AdError error = ActivityRecreator.createSdkError(i, str);
        error.toString();
        ((PangleNativeAdMapper) this.holder.adMapper).loadCallback.onFailure(error);
    }
}
