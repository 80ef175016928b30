/*
 * Reads the first-open layout variant from stored remote flags. It falls back to the flag's
 * default when the stored string is missing, blank or matches no entry, or when reading throws.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

object RemoteFirstOpenConfig : RemoteFlags() {
    override fun getPreferenceName(): String = "vsl_remote_first_open"

    val variant: LayoutVariant
        get() {
            val key = LayoutNativeAdsLanguage2Flag.INSTANCE
            val fallback = key.defaultValue
            return runCatching {
                val remoteValue = preferences.getString(key.key, fallback.remoteValue)
                    ?.takeIf { it.isNotBlank() }
                    ?: fallback.remoteValue
                // The stored string must equal an entry's remoteValue exactly.
                LayoutVariant.entries.firstOrNull { it.remoteValue == remoteValue } ?: fallback
            }.getOrElse { fallback }
        }
}
