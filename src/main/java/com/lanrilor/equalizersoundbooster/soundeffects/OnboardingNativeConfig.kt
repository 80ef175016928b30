/*
 * Reads the ad-id list and layout from NativeAdConfig and passes both, with the caller's key,
 * straight into NativeConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * An onboarding page's native config for the first-open language screens that preload it: the
 * page's ad units in order (one, two or three; more keep the first) under the preload key.
 */
fun onboardingNativeConfig(adConfig: NativeAdConfig, preloadKey: String): NativeConfig {
    val ids = adConfig.nativeAdIds
    // One id, or four or more, gives AdUnitIdSingle(ids[0]); an empty list throws at ids[0].
    val adId: AdParcelable = when (ids.size) {
        2 -> AdUnitIdDouble(ids[0], ids[1])
        3 -> AdUnitIdTriple(ids[0], ids[1], ids[2])
        else -> AdUnitIdSingle(ids[0])
    }
    return NativeConfig(adId, adConfig.layoutId, preloadKey, true)
}
