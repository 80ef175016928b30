package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A banner load that ended without an ad.
 */
class AdLoadFailure(
    val adUnitId: String,
    val error: AdSessionHelper?
) : BannerResult {
    override fun toString(): String = "FailToLoad(adUnitId:$adUnitId)"
}
