/*
 * Holds the ad unit id lists for banner and interstitial ads and two NativeAdConfig values, one
 * for regular and one for full-screen native ads, with value semantics. Equality, hashing and the
 * text form all use the same five fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class AdUnitConfig(
    val banner: List<String>,
    val nativeAdConfig: NativeAdConfig,
    val interstitialAd: List<String>,
    val nativeAdFullScreenConfig: NativeAdConfig,
) {
    /**
     * A fixed layout resource id that is the same for every instance, so it never makes two
     * configs unequal.
     */
    private val layoutNativeFullScreen: Int = R.layout.layout_native_full_spl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdUnitConfig) return false
        val g = other as AdUnitConfig
        return banner == g.banner &&
            nativeAdConfig == g.nativeAdConfig &&
            interstitialAd == g.interstitialAd &&
            nativeAdFullScreenConfig == g.nativeAdFullScreenConfig &&
            layoutNativeFullScreen == g.layoutNativeFullScreen
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31, in the same order equals checks them, so
        // equal configs hash alike.
        var hash = banner.hashCode() * 31 + nativeAdConfig.hashCode()
        hash = hash * 31 + interstitialAd.hashCode()
        hash = hash * 31 + nativeAdFullScreenConfig.hashCode()
        return hash * 31 + layoutNativeFullScreen.hashCode()
    }

    override fun toString(): String {
        return "SplashConfig(banner=$banner" +
            ", nativeAdConfig=$nativeAdConfig" +
            ", interstitialAd=$interstitialAd" +
            ", nativeAdFullScreenConfig=$nativeAdFullScreenConfig" +
            ", layoutNativeFullScreen=$layoutNativeFullScreen)"
    }
}
