/*
 * Wraps an AdMob AdView with its ad unit id and banner type as an AdBannerBase, handing the view
 * and 1 to the base constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.AdView

data class AdmobBannerItem(
    val adView: AdView,
    override val adUnitId: String,
    val bannerType: BannerType
) : AdBannerBase<AdView>(adView, 1) {

    override val view: AdView
        get() = adView

    /**
     * Overridden so the text starts with Admob instead of the data class's default name.
     */
    override fun toString(): String =
        "Admob(adView=$adView, adUnitId=$adUnitId, bannerType=$bannerType)"
}
