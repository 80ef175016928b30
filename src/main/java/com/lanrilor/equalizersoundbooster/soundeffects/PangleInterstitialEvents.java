package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

/**
 * Passes a shown Pangle interstitial's events on to the renderer's mediation callback; events
 * before the callback is set are dropped.
 */
public final class PangleInterstitialEvents implements PAGInterstitialAdInteractionListener {
    public final PangleInterstitialAdRenderer renderer;

    public PangleInterstitialEvents(PangleInterstitialAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onAdShowed() {
        MediationInterstitialAdCallback callback = renderer.callback;
        if (callback != null) {
            callback.onAdOpened();
            callback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        MediationInterstitialAdCallback callback = renderer.callback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationInterstitialAdCallback callback = renderer.callback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
