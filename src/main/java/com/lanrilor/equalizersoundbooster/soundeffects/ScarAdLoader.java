/*
 * A contract for loading rewarded, interstitial and banner ads, each from a context, a
 * ResponseInfo2 and a handler of the matching ad type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public interface ScarAdLoader {
    void loadRewardedAd(Context context, ResponseInfo2 responseInfo, ScarRewardedAdHandler adHandler);

    void loadInterstitialAd(Context context, ResponseInfo2 responseInfo, ScarInterstitialAdHandler adHandler);

    /**
     * Banners also take the target BannerView and a size given as width and height.
     */
    void loadBannerAd(Context context, BannerView banner, ResponseInfo2 responseInfo, int width, int height, ScarBannerAdHandler adHandler);
}
