/*
 * Stores first-open progress in SharedPreferences and reads back the saved system config. Callers
 * must set state, owner and splashCallback before use. getPreferences throws while state is still
 * null, so every preference call needs state set first; getSystemConfig falls back to defaults
 * instead.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

/**
 * A first-open template's state and hand-over: its preferences keep the chosen language and which
 * first-open screens are done, and [dispatchEvent] hands over to the app once the flow ends.
 */
abstract class SettingsBase {
    var state: SharedPreferences? = null
    var owner: JsonParser? = null

    /**
     * Called with the context and extras of the last first-open screen; the app opens its own
     * screen from here.
     */
    var splashCallback: ((Context, Bundle?) -> Any?)? = null

    fun getPreferences(): SharedPreferences = state!!

    /**
     * Until a language is saved, "en-US" is returned.
     */
    fun getSelectedLanguage(): String = getPreferences().getString(KEY_SELECTED_LANGUAGE, "en-US")!!

    fun setSelectedLanguage(code: String) {
        getPreferences().edit().putString(KEY_SELECTED_LANGUAGE, code).apply()
    }

    /**
     * The language screens are done.
     */
    fun enableLfo() {
        getPreferences().edit().putBoolean("ARG_KEY_SHOW_LFO", true).apply()
    }

    fun markOnboardingShown() {
        getPreferences().edit().putBoolean("ARG_KEY_SHOW_ONBOARDING", false).apply()
    }

    /**
     * The config the splash saved as JSON; before that, the defaults.
     */
    fun getSystemConfig(): SystemConfig {
        // A null state or a missing key both give a fresh default SystemConfig.
        val json = state?.getString("ARG_KEY_SYSTEM_CONFIG", null) ?: return SystemConfig()
        // Without a parser, or when the parser gives null, the defaults are returned too.
        return owner?.fromJson(SystemConfig::class.java, json) as SystemConfig? ?: SystemConfig()
    }

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    open fun dispatchEvent(context: Context, bundle: Bundle?) {
        // With no callback set, the hand-over does nothing.
        splashCallback?.invoke(context, bundle)
    }

    companion object {
        private const val TAG = "FirstOpen"
        const val KEY_SELECTED_LANGUAGE = "ARG_KEY_SELECTED_LANGUAGE_CODE"
    }
}
