/*
 * Receives the Unity Ads initialisation result for a mediated banner request. On success it
 * applies the child-directed setting from the global MobileAds request configuration, creates the
 * banner view once and caches it on the UnityMediationBannerAd, sets that ad as the view's
 * listener and starts a load. On failure it builds an AdError that names the game ID and passes it
 * to the banner's load callback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

import com.google.ads.mediation.unity.UnityMediationBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.UUID;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final UnityMediationBannerAd mediationAd;
    public final Activity activity;
    public final Activity hostActivity;
    public final UnityBannerSize bannerSize;
    public final String adMarkup;

    public UnityInitListener(UnityMediationBannerAd unityMediationBannerAd, Activity activity, Activity activity2, UnityBannerSize unityBannerSize, String str) {
        this.mediationAd = unityMediationBannerAd;
        this.hostActivity = activity;
        this.activity = activity2;
        this.bannerSize = unityBannerSize;
        this.adMarkup = str;
    }

    @Override
    public final void onInitializationComplete() {
        UnityMediationBannerAd unityMediationBannerAd = this.mediationAd;
        String gameId = unityMediationBannerAd.gameId;
        String placementId = unityMediationBannerAd.bannerPlacementId;
        AdErrorMapper.setNonBehavioral(MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment(), this.hostActivity);
        // The view is built only when no wrapper is cached; if the wrapper already exists, it is
        // reused, and only the listener is set and a new load started.
        if (unityMediationBannerAd.unityBannerViewWrapper == null) {
            BannerViewFactory2 bannerViewFactory = unityMediationBannerAd.unityBannerViewFactory;
            String str = unityMediationBannerAd.bannerPlacementId;
            bannerViewFactory.getClass();
            // Uses the second Activity given to the constructor rather than hostActivity, together
            // with the stored placement ID and banner size.
            BannerView bannerView = new BannerView(this.activity, str, this.bannerSize);
            unityMediationBannerAd.unityBannerViewWrapper = new BannerViewWrapper(bannerView);
        }
        unityMediationBannerAd.unityBannerViewWrapper.bannerView.setListener(unityMediationBannerAd);
        // A fresh random UUID identifies the ad object for this load.
        String adObjectId = UUID.randomUUID().toString();
        TrueSuppressor trueSuppressor = unityMediationBannerAd.unityAdsLoader;
        String str2 = this.adMarkup;
        trueSuppressor.getClass();
        UnityAdsLoadOptions unityAdsLoadOptions = new UnityAdsLoadOptions();
        unityAdsLoadOptions.setObjectId(adObjectId);
        unityAdsLoadOptions.set("watermark", unityMediationBannerAd.mediationBannerAdConfiguration.getWatermark());
        // Markup is set only when one was given, so a null markup leaves the options without it.
        if (str2 != null) {
            unityAdsLoadOptions.setAdMarkup(str2);
        }
        unityMediationBannerAd.unityBannerViewWrapper.bannerView.load(unityAdsLoadOptions);
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        UnityMediationBannerAd unityMediationBannerAd = this.mediationAd;
        AdError initError = AdErrorMapper.toInitError(unityAdsInitializationError,
                "Unity Ads initialization failed for game ID '" + unityMediationBannerAd.gameId + "' with error message: " + str);
        initError.toString();
        // The failure goes to the mediation callback; no banner view is created or loaded on this
        // path.
        unityMediationBannerAd.mediationBannerAdLoadCallback.onFailure(initError);
    }
}
