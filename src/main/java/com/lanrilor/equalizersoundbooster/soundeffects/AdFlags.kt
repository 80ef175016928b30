package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The splash banner's remote flags: FIRST_OPEN on skips the banner, SHOW_BANNER shows it and
 * MULTI_LIST uses every configured banner id instead of the last one. The remote keys are not in
 * the tree; these are made from the names. All default to off.
 */
class AdFlags private constructor(key: String, enabled: Boolean) : BooleanConfig(key, enabled) {
    companion object {
        @JvmField
        val FIRST_OPEN = AdFlags("first_open", false)

        @JvmField
        val SHOW_BANNER = AdFlags("show_banner", false)

        @JvmField
        val MULTI_LIST = AdFlags("multi_list", false)
    }
}
