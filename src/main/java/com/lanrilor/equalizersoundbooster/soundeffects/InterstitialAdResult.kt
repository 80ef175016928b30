package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The interstitial the splash loaded, as its loader hands it on.
 */
data class InterstitialAdResult(
    val interstitialAd: AdRequestCounter
) : AdFullScreenResult
