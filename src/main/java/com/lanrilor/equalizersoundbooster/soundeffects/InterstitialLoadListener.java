/*
 * Receives Pangle interstitial load results and forwards them to the PangleInterstitialAdRenderer
 * held as the request's target. On success it reports the renderer to the mediation load callback,
 * stores the callback that call returns, then stores the loaded ad. On failure it turns the Pangle
 * code and message into an AdError and reports it to the same load callback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final InterstitialLoadRequest request;

    public InterstitialLoadListener(InterstitialLoadRequest request) {
        this.request = request;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onAdLoaded(Object obj) {
        // The listener hands over an Object, so it is cast to PAGInterstitialAd; any other type
        // throws ClassCastException.
        PAGInterstitialAd ad = (PAGInterstitialAd) obj;
        InterstitialLoadRequest loadRequest = this.request;
        PangleInterstitialAdRenderer loader = (PangleInterstitialAdRenderer) loadRequest.target;
        // onSuccess receives the renderer itself. Its return value becomes the renderer's callback
        // before the ad is attached on the next line.
        loader.callback = (MediationInterstitialAdCallback) loader.loadCallback.onSuccess(loader);
        ((PangleInterstitialAdRenderer) loadRequest.target).pangleAd = ad;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onError(int i, String str) {
        // The numeric Pangle error code and its message are combined into one AdError for the
        // mediation layer.
        AdError adError = ActivityRecreator.createSdkError(i, str);
        adError.toString();
        ((PangleInterstitialAdRenderer) this.request.target).loadCallback.onFailure(adError);
    }
}
