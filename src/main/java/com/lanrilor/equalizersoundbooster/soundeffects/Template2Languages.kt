/*
 * Picks the layout variant for the template-3 language screens from stored remote-flag strings,
 * under the preferences name below. Both load methods read the flag's key, treat a missing or
 * blank value as the default's remote value, then match it among the variants.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

object Template2Languages : RemoteFlags() {

    override fun getPreferenceName(): String = "vsl_template3_remote_first_open"

    val items = ArrayList<Any>()

    /** The template-3 screens ask their remote flags under this name. */
    fun isFlagEnabled(flag: BooleanConfig): Boolean = isEnabled(flag)

    fun loadFirstVariant(): LayoutVariant = runCatching {
        val flag = NativeAdsLanguageLayoutFlag.LAYOUT_NATIVE_ADS_LANGUAGE_2
        val remoteValue = preferences
            .getString(flag.key, flag.defaultValue.remoteValue)
            ?.takeUnless { it.isBlank() } ?: flag.defaultValue.remoteValue
        // A stored string that no variant carries falls back to the flag's default, and any thrown
        // error does too, through runCatching.
        LayoutVariant.values().firstOrNull { it.remoteValue == remoteValue } ?: flag.defaultValue
    }.getOrDefault(NativeAdsLanguageLayoutFlag.LAYOUT_NATIVE_ADS_LANGUAGE_2.defaultValue)


    /**
     * Second flag result
     */
    fun loadSecondVariant(): LayoutVariant = runCatching {
        val flag = LayoutNativeAdsLanguage2Flag.INSTANCE
        val remoteValue = preferences
            .getString(flag.key, flag.defaultValue.remoteValue)
            ?.takeUnless { it.isBlank() } ?: flag.defaultValue.remoteValue
        LayoutVariant.values().firstOrNull { it.remoteValue == remoteValue } ?: flag.defaultValue
    }.getOrDefault(LayoutNativeAdsLanguage2Flag.INSTANCE.defaultValue)
}
