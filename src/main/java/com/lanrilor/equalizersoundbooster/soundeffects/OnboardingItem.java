package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcelable;

/**
 * Parcelable item exposing two native ad config accessors.
 */
public interface OnboardingItem extends Parcelable {
    NativeAdConfig getNativeAdData();

    NativeAdConfig getNativeAd();
}
