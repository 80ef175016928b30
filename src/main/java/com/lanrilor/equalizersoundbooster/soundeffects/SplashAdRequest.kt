package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Which splash ad LauncherActivity loads before the next screen: none, an interstitial, or a
 * full-screen native ad, each with its ad unit id.
 */
sealed class SplashAdRequest

class NoSplashAd private constructor() : SplashAdRequest() {
    companion object {
        @JvmField
        val INSTANCE = NoSplashAd()
    }
}

class InterstitialSplashAd(val adUnit: String) : SplashAdRequest()

class NativeFullScreenSplashAd(val adUnit: String) : SplashAdRequest()
