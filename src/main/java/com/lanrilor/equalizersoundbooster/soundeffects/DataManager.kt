/*
 * Holds app-wide state; the companion keeps the single instance and the lock that guards its
 * creation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context

/**
 * The app's data singleton, made once by MyApplication (double-checked under lock) with the
 * application context.
 */
class DataManager(context: Context) {
    /**
     * Keeping the application context means a passed activity is not held for the app's lifetime.
     */
    val context: Context = context.applicationContext

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmStatic
        var instance: DataManager? = null
    }
}
