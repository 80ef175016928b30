package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as OnlyAdUnitId

class BannerAdConfig private constructor(
  private val adUnitAllPrice: OnlyAdUnitId,
  private val adUnitHighFloor: OnlyAdUnitId,
  private val adaptive: Boolean,
  private val bannerType: BannerStyle,
  private val bannerSize: BannerHeight,
) : BannerConfig(adUnitAllPrice, bannerSize) {

  /**
   * Uses adaptive orientation with the adaptive banner height.
   */
  constructor(
    adUnitIdAllPrice: String,
    adUnitIdHighFloor: String,
  ) : this(
    OnlyAdUnitId(adUnitIdAllPrice),
    OnlyAdUnitId(adUnitIdHighFloor),
    true,
    BannerStyle,
    BannerHeight.ADAPTIVE,
  )

  override val allPriceAdUnit: String
    get() = adUnitAllPrice.adUnitId

  /**
   * Always false, so the high-floor unit stored here is never used through this property.
   */
  override val useHighFloor: Boolean
    get() = false

  override val adaptiveOrientation: Boolean
    get() = adaptive

  override val bannerHeight: BannerHeight
    get() = bannerSize

  override val bannerStyle: BannerStyle
    get() = bannerType
}
