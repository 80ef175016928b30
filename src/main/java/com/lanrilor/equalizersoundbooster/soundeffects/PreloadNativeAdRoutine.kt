/*
 * Suspends while PreloadVariant.VARIANT_3 preloads a pair of full-screen onboarding native ads
 * under two preload keys, using the fragment's activity.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun preloadNativeAdRoutine(fragment: androidx.fragment.app.Fragment) {
    // requireActivity throws IllegalStateException if the fragment is not attached.
    PreloadVariant.VARIANT_3.preloadAdPair(
        fragment.requireActivity(),
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2",
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"
    )
}
