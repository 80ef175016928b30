package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

/**
 * A loaded banner of one ad network: its view and the ad unit it came from.
 */
abstract class AdBannerBase<V : View>(
    val bannerView: V,
    @JvmField val kind: Int
) {
    abstract val adUnitId: String
    abstract val view: V
}
