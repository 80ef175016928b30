// Stand-in for the AdMob Unity adapter (not served): a mediated Unity banner, with the state that
// UnityInitListener reads and sets.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.lanrilor.equalizersoundbooster.soundeffects.BannerViewFactory2;
import com.lanrilor.equalizersoundbooster.soundeffects.BannerViewWrapper;
import com.lanrilor.equalizersoundbooster.soundeffects.TrueSuppressor;
import com.unity3d.services.banners.BannerView;

public class UnityMediationBannerAd implements BannerView.IListener {
    public String gameId;
    public String bannerPlacementId;
    public BannerViewWrapper unityBannerViewWrapper;
    public BannerViewFactory2 unityBannerViewFactory;
    public TrueSuppressor unityAdsLoader;
    public MediationAdConfiguration mediationBannerAdConfiguration;
    public MediationAdLoadCallback mediationBannerAdLoadCallback;
}
