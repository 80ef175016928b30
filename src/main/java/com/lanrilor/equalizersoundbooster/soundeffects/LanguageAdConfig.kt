package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The language screens' part of the first-open config: the native ads of the first and second
 * language screen and the languages offered, in their default order.
 */
data class LanguageAdConfig(
    val native1: NativeAdConfig,
    val native2: NativeAdConfig,
    val languages: List<LanguageItem>,
)
