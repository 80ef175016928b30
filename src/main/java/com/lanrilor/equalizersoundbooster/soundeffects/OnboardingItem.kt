/*
 * Implementations must also be Parcelable, so that items can travel in bundles and fragment
 * arguments.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcelable

/**
 * Parcelable item exposing two native ad config accessors.
 */
interface OnboardingItem : Parcelable {
    val nativeAdData: NativeAdConfig

    val nativeAd: NativeAdConfig
}
