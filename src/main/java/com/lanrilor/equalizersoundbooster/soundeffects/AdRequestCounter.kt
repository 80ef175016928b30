/*
 * Filled by the loader: interstitial stays null until the ad has loaded, and status never changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * An interstitial request as the loaders hand it on: the ad once it has loaded, and the status
 * the request was created with (0 for a new load).
 */
class AdRequestCounter(val status: Int) {
    var interstitial: InterstitialAd? = null
}
