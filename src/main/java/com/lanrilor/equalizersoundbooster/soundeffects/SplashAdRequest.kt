/*
 * A closed set of splash ad choices, so a when over them needs no else branch.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The ad the splash asks for, picked from the remote flags: none, an interstitial, or a
 * full-screen native ad.
 */
sealed interface SplashAdRequest

/**
 * A single object, so it can be compared by identity.
 */
object NoSplashAd : SplashAdRequest

/**
 * Each ad request carries the ad unit string it should load.
 */
class InterstitialSplashAd(val adUnit: String) : SplashAdRequest

class NativeFullScreenSplashAd(val adUnit: String) : SplashAdRequest
