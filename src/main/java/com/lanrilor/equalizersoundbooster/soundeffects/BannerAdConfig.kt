/*
 * Holds a banner's ad unit ids and display settings and exposes them to BannerConfig through
 * overridden properties. The only public constructor takes two id strings and fixes adaptive
 * orientation on, the ANCHORED style and the ADAPTIVE size.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as OnlyAdUnitId

class BannerAdConfig private constructor(
  internal val adUnitAllPrice: OnlyAdUnitId,
  internal val adUnitHighFloor: OnlyAdUnitId,
  private val adaptive: Boolean,
  private val bannerType: BannerType,
  private val bannerSize: BannerSize,
) : BannerConfig(adUnitAllPrice, bannerSize) {

  constructor(
    adUnitIdAllPrice: String,
    adUnitIdHighFloor: String,
  ) : this(
    OnlyAdUnitId(adUnitIdAllPrice),
    OnlyAdUnitId(adUnitIdHighFloor),
    true,
    BannerType.ANCHORED,
    BannerSize.ADAPTIVE,
  )

  override val allPriceAdUnit: String
    get() = adUnitAllPrice.adUnitId

  /**
   * Always false, whatever high-floor id was stored.
   */
  override val useHighFloor: Boolean
    get() = false

  override val adaptiveOrientation: Boolean
    get() = adaptive

  override val bannerHeight: BannerSize
    get() = bannerSize

  override val bannerStyle: BannerType
    get() = bannerType
}
