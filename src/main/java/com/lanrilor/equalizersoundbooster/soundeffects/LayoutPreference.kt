/*
 * Read-only view of one NativeAdsLanguageLayoutFlag entry's key and default; both getters read
 * that entry again on every access.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The first language screen's native ad layout, as the template-1 remote settings store it: the
 * preference key and the variant used when nothing usable is stored.
 */
object LayoutPreference {
    val key: String get() = NativeAdsLanguageLayoutFlag.LAYOUT_NATIVE_ADS_LANGUAGE_1.key

    val fallback: LayoutVariant get() = NativeAdsLanguageLayoutFlag.LAYOUT_NATIVE_ADS_LANGUAGE_1.defaultValue
}
