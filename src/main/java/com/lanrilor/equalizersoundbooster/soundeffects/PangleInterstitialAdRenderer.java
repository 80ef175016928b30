/*
 * Adapts a Pangle interstitial ad to the Google Mobile Ads mediation interface so the mediation
 * layer can show it. It keeps the mediation configuration, load callback, loader and reporter
 * passed in; pangleAd and callback are mutable and not set by the constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public final class PangleInterstitialAdRenderer implements MediationInterstitialAd {
    public final PangleSdkWrapper adLoader;
    public MediationInterstitialAdCallback callback;
    public final MediationInterstitialAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    public PAGInterstitialAd pangleAd;
    public final PangleFactory reporter;

    public PangleInterstitialAdRenderer(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, PangleInitializer pangleInitializer, PangleSdkWrapper adLoader2, PangleFactory reporter2) {
        this.configuration = mediationInterstitialAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
        this.adLoader = adLoader2;
        this.reporter = reporter2;
    }

    @Override
    public final void showAd(Context context) {
        // pangleAd must already hold an ad; a PangleInterstitialEvents listener wrapping this
        // renderer is attached before each show so ad events reach it.
        this.pangleAd.setAdInteractionListener(new PangleInterstitialEvents(this));
        // Non-Activity contexts show with a null Activity rather than failing the cast.
        if (context instanceof Activity) {
            this.pangleAd.show((Activity) context);
        } else {
            this.pangleAd.show((Activity) null);
        }
    }
}
