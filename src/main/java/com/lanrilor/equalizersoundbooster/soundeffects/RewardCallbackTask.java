/*
 * A Runnable that holds an AppLovin reward listener, an ad and a parameter map. When run, it
 * passes all three to one of three static AppLovin SDK helpers selected by kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardCallbackTask implements Runnable {
    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map params;

    public RewardCallbackTask(AppLovinAdRewardListener listener, AppLovinAd ad, Map params, int i) {
        this.kind = i;
        this.listener = listener;
        this.ad = ad;
        this.params = params;
    }

    @Override
    public void run() {
        // Kinds 0 and 1 pick the first two helpers; every other value falls through to the third.
        switch (kind) {
            case 0: {
                com.applovin.impl.l2.Oooo0OO(listener, ad, params);
                break;
            }
            case 1: {
                com.applovin.impl.l2.OooOoo0(listener, ad, params);
                break;
            }
            default: {
                com.applovin.impl.l2.OooOo0O(listener, ad, params);
                break;
            }
        }
    }
}
