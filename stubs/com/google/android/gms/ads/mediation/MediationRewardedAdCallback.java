// Stand-in for the Google Mobile Ads SDK (not served): events a mediated rewarded ad reports.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward();
}
