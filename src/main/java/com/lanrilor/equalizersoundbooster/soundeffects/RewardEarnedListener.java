/*
 * Passes an earned reward from a rewarded ad to the mediation adapter, along with the ad unit id.
 * The kind value set at construction chooses which of two static adapter methods gets the reward.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final int kind;
    public final GoogleAdManagerMediationAdapter adapter;
    public final String adUnitId;

    public RewardEarnedListener(GoogleAdManagerMediationAdapter adapter, String adUnitId, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 0:
                GoogleAdManagerMediationAdapter.OooO00o(adapter, adUnitId, rewardItem);
                return;
            // Every kind other than 0 goes to this second method.
            default:
                GoogleAdManagerMediationAdapter.OooO0O0(adapter, adUnitId, rewardItem);
                return;
        }
    }
}
