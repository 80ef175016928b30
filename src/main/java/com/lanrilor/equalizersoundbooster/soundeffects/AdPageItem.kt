/*
 * Parcelable onboarding page that shows a native ad in a given layout. The two-argument
 * constructor leaves the segment list empty, and nativeAdData returns the same nativeAd.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdPageItem(
    val layoutId: Int,
    val layoutSegments: List<Int>,
    override val nativeAd: NativeAdConfig
) : OnboardingItem {
    constructor(layoutId: Int, nativeAd: NativeAdConfig) : this(
        layoutId,
        emptyList(),
        nativeAd
    )

    override val nativeAdData: NativeAdConfig get() = nativeAd

    override fun toString(): String =
        "OnboardingContent(layoutId=$layoutId, layoutSegments=$layoutSegments, nativeAd=$nativeAd)"
}
