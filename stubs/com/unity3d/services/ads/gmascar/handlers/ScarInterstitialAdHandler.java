// Stand-in for Unity Ads (not served): the handler of a interstitial ad loaded through Google's SDK
// (SCAR), with the events the tree forwards to it; with no Unity SDK here they go nowhere.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToShow(int code, String message) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
