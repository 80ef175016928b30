/*
 * Loads and shows a full-screen Google Mobile Ads ad, either interstitial or rewarded, chosen by
 * adType. Loading hands the request to the SDK along with the load callback of scarAdapter.
 * Showing uses the ad field from ScarAdBase and reports an error through errorHandler when that
 * field is still null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class ScarFullScreenAdAdapter extends ScarAdBase implements FullScreenAd {
    /**
     * 0 selects interstitial; every other value selects rewarded. scarAdapter must match:
     * ScarInterstitialAdAdapter for 0, ScarRewardedAdAdapter otherwise, or the casts in loadAd and
     * show throw ClassCastException.
     */
    public final int adType;

    public ScarFullScreenAdAdapter(Context context, ScarAdParams params, ScarAdListener listener,
            AdErrorCallback baseAdCallback,
            int adType) {
        super(context, params, listener, baseAdCallback, 1);
        this.adType = adType;
    }

    @Override
    public void loadAd(AdRequest adRequest) {
        switch (adType) {
            case 0:
                InterstitialAd.load(
                        context,
                        params.adUnitId,
                        adRequest,
                        ((ScarInterstitialAdAdapter) scarAdapter).loadCallback);
                break;
            default:
                RewardedAd.load(
                        context,
                        params.adUnitId,
                        adRequest,
                        ((ScarRewardedAdAdapter) scarAdapter).loadCallback);
                break;
        }
    }

    @Override
    public void show(final Activity context) {
        switch (adType) {
            case 0:
                // With no ad yet nothing is shown; an error built from params goes to errorHandler
                // instead.
                if (ad != null) {
                    ((InterstitialAd) ad).show(context);
                } else {
                    ScarAdError error = ScarAdError.fromParams(params);
                    errorHandler.handleError(error);
                }
                break;
            default:
                // Rewarded ads also need the adapter's showCallback, which the interstitial path
                // does not pass.
                if (ad != null) {
                    ((RewardedAd) ad)
                            .show(context, ((ScarRewardedAdAdapter) scarAdapter).showCallback);
                } else {
                    ScarAdError error = ScarAdError.fromParams(params);
                    errorHandler.handleError(error);
                }
                break;
        }
    }
}
