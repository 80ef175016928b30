// Stand-in for the Google Mobile Ads SDK (not served): events a mediated rewarded ad reports.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward();

    void onAdFailedToShow(AdError adError);

    void onVideoStart();
}
