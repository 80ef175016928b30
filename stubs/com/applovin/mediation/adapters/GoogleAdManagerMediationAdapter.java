// Stand-in for AppLovin's Google Ad Manager adapter (not served; the tree calls its internals by
// obfuscated names): the reward handlers of its rewarded ads do nothing here.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleAdManagerMediationAdapter {
    public static void OooO00o(GoogleAdManagerMediationAdapter adapter, String adUnitId, RewardItem rewardItem) {
    }

    public static void OooO0O0(GoogleAdManagerMediationAdapter adapter, String adUnitId, RewardItem rewardItem) {
    }
}
