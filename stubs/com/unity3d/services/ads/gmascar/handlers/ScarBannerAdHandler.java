// Stand-in for Unity Ads (not served): the handler of a banner ad loaded through Google's SDK
// (SCAR), with the events the tree forwards to it; with no Unity SDK here they go nowhere.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int code, String message) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
