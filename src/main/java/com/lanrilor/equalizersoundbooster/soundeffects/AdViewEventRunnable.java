/*
 * Bundles an ad-view event listener, an ad and its view with an integer code so the event can be
 * run later as a Runnable. When run, it passes all three values to one of three static methods on
 * l2, and the code alone picks which one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    /**
     * Only 0 and 1 select their own l2 method; every other value, including negative ones, falls
     * to the default branch.
     */
    public final int opCode;

    public final AppLovinAdViewEventListener listener;

    public final AppLovinAd ad;
    public final AppLovinAdView adView;

    public AdViewEventRunnable(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int i) {
        this.opCode = i;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.adView = appLovinAdView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opCode) {
            case 0:
                l2.OooOo00(this.listener, this.ad, this.adView);
                return;
            case 1:
                l2.OooOO0o(this.listener, this.ad, this.adView);
                return;
            default:
                l2.Oooo00O(this.listener, this.ad, this.adView);
                return;
        }
    }
}
