/*
 * One instance, built eagerly in the companion; prefs stays null until the app assigns it, so a
 * reader must handle null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.SharedPreferences

/**
 * The app's own preference file (named after the package), set by MyApplication at start.
 */
class PrefsStore private constructor() {
    var prefs: SharedPreferences? = null

    companion object {
        private val instance = PrefsStore()

        @JvmStatic
        fun getInstance(): PrefsStore = instance
    }
}
