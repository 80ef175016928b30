package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A full-screen ad the splash has loaded to show before the next screen: an interstitial, an
 * app-open ad or a full-screen native ad.
 */
interface AdFullScreenResult
