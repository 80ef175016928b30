// Stand-in for the Google Mobile Ads SDK (not served): told when the user earns a rewarded ad's
// reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
