/*
 * Holds the values for one AdMob banner request: activity, ad unit, banner type and size. Two
 * requests are equal only when all four fields are equal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as AdUnitId

internal class AdmobRequest(
	val activity: Activity,
	val adUnit: AdUnitId,
	val bannerType: BannerType,
	val bannerSize: BannerSize
) : AdRequestParams {

	override fun getAdUnitId(): String = adUnit.adUnitId

	override fun equals(other: Any?): Boolean {
		if (this !== other) {
			if (other is AdmobRequest) {
				return this.activity == other.activity &&
						adUnit == other.adUnit &&
						bannerType == other.bannerType &&
						bannerSize == other.bannerSize
			}
			return false
		}
		return true
	}

	/**
	 * Combines the four fields with the multiplier 31, using the ad unit's id string rather than
	 * the unit object that equals compares.
	 */
	override fun hashCode(): Int = (
		((activity.hashCode() * 31 + adUnit.adUnitId.hashCode()) * 31 + bannerType.hashCode()) * 31
	) + bannerSize.hashCode()

	override fun toString(): String =
		"AdmobRequest(activity=$activity, adUnit=$adUnit, bannerType=$bannerType, bannerSize=$bannerSize)"
}
