package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The layout options an onboarding screen gives its native ad helper: the size of the ad layout,
 * whether the pager may not auto-swipe past the ad, and whether the media view is hidden.
 */
data class NativeOption(
    val layoutSize: Int,
    val isDisableAutoSwipe: Boolean = false,
    val isHideMedia: Boolean = false,
)
