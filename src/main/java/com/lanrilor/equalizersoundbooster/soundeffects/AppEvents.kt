/*
 * One shared instance lives in tracker; its application stays null until something sets it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Application

/**
 * The app-event tracker; MyApplication hands it the application at start.
 */
class AppEvents {
    var application: Application? = null

    companion object {
        @JvmField
        val tracker = AppEvents()
    }
}
