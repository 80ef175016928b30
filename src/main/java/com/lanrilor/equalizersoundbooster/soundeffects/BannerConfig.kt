/*
 * Abstract settings of one banner slot: the ad unit is fixed at construction, and subclasses
 * supply the rest.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as OnlyAdUnitId

/**
 * A banner slot's settings: its ad unit, size and style. The slot may show ads whenever ads are
 * allowed at all, which ActivityAdLoader checks against the purchase.
 */
abstract class BannerConfig(
    val adUnit: OnlyAdUnitId,
    bannerSize: BannerSize
) : AdConfig {
    abstract val allPriceAdUnit: String
    abstract val useHighFloor: Boolean
    abstract val adaptiveOrientation: Boolean
    abstract val bannerHeight: BannerSize
    abstract val bannerStyle: BannerType

    /**
     * Both checks return true unconditionally, so a subclass must override them to turn a slot
     * off.
     */
    override fun isAllowed(): Boolean = true

    override fun isEnabled(): Boolean = true
}
