/*
 * Wraps a SharedPreferences file to read and write the chosen language code; a single shared
 * instance is kept in the companion.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.SharedPreferences

/**
 * The app's own language store, set up once by the application. An empty code means the user has
 * not picked a language in the app yet; the first-open screens keep their own copy (SettingsBase).
 */
class SharedPref(@JvmField val sharedPref: SharedPreferences) {

    /**
     * Exposed as a plain field so Java callers read the key directly.
     */
    @JvmField
    val languageKey: String = KEY_LANGUAGE_CODE

    /**
     * A missing key gives the empty default, and orEmpty also turns a null from getString into an
     * empty string, so callers never see null.
     */
    fun getLanguageCode(): String = sharedPref.getString(languageKey, "").orEmpty()

    fun setLanguageCode(code: String) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new code.
        sharedPref.edit().putString(languageKey, code).apply()
    }

    /**
     * Reading any value waits until the preference file has been loaded from disk.
     */
    fun ensureLoaded() {
        // The result of contains is thrown away; only the wait for the load matters.
        sharedPref.contains(languageKey)
    }

    companion object {
        private const val KEY_LANGUAGE_CODE = "KEY_LANGUAGE_CODE"

        /**
         * Null until the application sets it, so reading it earlier gives null.
         */
        @JvmField
        var instance: SharedPref? = null
    }
}
