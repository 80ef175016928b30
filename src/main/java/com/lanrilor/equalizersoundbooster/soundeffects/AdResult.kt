package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What a native ad load comes to: LoadedNativeAd, or LoadFailureException when no ad came.
 */
interface AdResult
