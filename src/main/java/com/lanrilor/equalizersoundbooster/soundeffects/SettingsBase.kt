package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

/**
 * A first-open template's state and hand-over: its preferences keep the chosen language and which
 * first-open screens are done, and [dispatchEvent] hands over to the app once the flow ends.
 */
abstract class SettingsBase {
    var state: SharedPreferences? = null

    /**
     * Called with the context and extras of the last first-open screen; the app opens its own
     * screen from here.
     */
    var splashCallback: ((Context, Bundle?) -> Any?)? = null

    fun getPreferences(): SharedPreferences = state!!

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

    fun getSystemConfig(): SystemConfig = SystemConfig()

    open fun dispatchEvent(context: Context, bundle: Bundle?) {
        splashCallback?.invoke(context, bundle)
    }

    companion object {
        const val KEY_SELECTED_LANGUAGE = "ARG_KEY_SELECTED_LANGUAGE_CODE"
    }
}
