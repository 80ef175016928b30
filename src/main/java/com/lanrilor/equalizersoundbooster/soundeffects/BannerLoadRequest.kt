/*
 * Sealed kinds of banner load request.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Why a banner slot is asked to load: BannerAd for a screen's own request, HighFloorBannerAd for a
 * reload (RESUME when the screen comes back).
 */
sealed class BannerLoadRequest

object BannerAd : BannerLoadRequest()

/**
 * The private constructor makes RESUME the only HighFloorBannerAd, so it can be matched by
 * identity.
 */
class HighFloorBannerAd private constructor() : BannerLoadRequest() {
    companion object {
        @JvmField
        val RESUME = HighFloorBannerAd()
    }
}
