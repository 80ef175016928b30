/*
 * Connects a banner ad's interaction events to the mediation framework. It keeps the
 * configuration, the load callback and two helpers passed at construction. Shown and clicked
 * events are forwarded to adCallback as impression and click reports, and adView is exposed as the
 * banner's view.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class PangleBannerAdapter implements MediationBannerAd, PAGBannerAdInteractionListener {

    public final MediationBannerAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    public final PangleSdkWrapper bannerLoader;
    public final PangleFactory clickTracker;
    /**
     * Stays null until assigned. onAdShowed and onAdClicked read it once into a local and skip
     * reporting while it is null, so events that arrive before then are not reported.
     */
    public MediationBannerAdCallback adCallback;
    /**
     * getView returns this field as is, so the banner's view is null until one is stored here.
     */
    public FrameLayout adView;

    public PangleBannerAdapter(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, PangleInitializer initializer, PangleSdkWrapper loader, PangleFactory tracker) {
        this.configuration = mediationBannerAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
        this.bannerLoader = loader;
        this.clickTracker = tracker;
    }

    @Override
    public final void onAdShowed() {
        MediationAdCallback callback = this.adCallback;
        if (callback != null) {
            callback.reportAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        MediationAdCallback callback = this.adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final View getView() {
        return this.adView;
    }
}
