// Stand-in for the private ad library com.ads.control (not served): the controller of the full-screen
// native interstitial's ad. The stand-in screen shows no native ad, so a refresh has nothing to reload.
package com.ads.control.ads.interstitial.nativead

class InterstitialNativeAdController {
    fun refresh(adUnitId: String, listener: Any?) {
    }
}
