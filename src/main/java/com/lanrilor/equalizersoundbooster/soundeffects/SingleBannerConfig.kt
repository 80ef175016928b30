/*
 * Fixes a banner slot to one ad unit and a given size, shown anchored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as OnlyAdUnitId

/**
 * A banner slot with a single ad unit, anchored, in the given height; there is no high-floor unit.
 */
class SingleBannerConfig(
  adUnit: OnlyAdUnitId,
  private val bannerSize: BannerSize,
) : BannerConfig(adUnit, bannerSize) {

  /**
   * Gives the single unit's id, since there is nothing else to pick from.
   */
  override val allPriceAdUnit: String
    get() = adUnit.adUnitId

  override val useHighFloor: Boolean
    get() = false

  /**
   * True only for BannerSize.ADAPTIVE; every fixed size gives false.
   */
  override val adaptiveOrientation: Boolean
    get() = bannerSize == BannerSize.ADAPTIVE

  override val bannerHeight: BannerSize
    get() = bannerSize

  /**
   * Always anchored, whatever the size.
   */
  override val bannerStyle: BannerType
    get() = BannerType.ANCHORED
}
