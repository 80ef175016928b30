/*
 * Wraps an AppLovin MaxAdView and its ad unit id as an AdBannerBase, handing the view and 1 to the
 * base constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.applovin.mediation.ads.MaxAdView

data class MaxBannerItem(
    val adView: MaxAdView,
    override val adUnitId: String,
) : AdBannerBase<MaxAdView>(adView, 1) {

    override val view: MaxAdView
        get() = adView

    override fun toString(): String = "Max(adView=$adView, adUnitId=$adUnitId)"
}
