/*
 * Parcelable onboarding item for a full-screen ad page, exposing its ad setup as nativeAdData.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OnboardingAdFullScreen(
    val layoutId: Int,
    override val nativeAd: NativeAdConfig
) : OnboardingItem {
    override val nativeAdData: NativeAdConfig get() = nativeAd

}
