// Stand-in for the Google Mobile Ads SDK (not served): in test mode a load gives a placeholder ad
// whose show() grants a one-coin reward; TestMode.failLoads makes loads fail.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.TestMode;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        TestMode.deliver(callback, new Placeholder());
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    static final class Placeholder extends RewardedAd {
        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // Grants the reward at once without showing an ad; the SDK grants it only after the
            // user watches.
            listener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getType() {
                    return "coins";
                }
            });
        }
    }
}
