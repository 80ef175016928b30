/*
 * Onboarding page: fragment, id, and optional native ad config and helper.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class OnboardingViewPagerItem(val fragment: OnboardingFragment2, val pageId: Long, val nativeConfig: NativeConfig?, val nativeAdHelper: NativeAdHelper?)
