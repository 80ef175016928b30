/*
 * Caches the configuration and display metrics in two settable fields; the read functions fetch
 * them from a context, and callers store the results.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics

/**
 * The device's configuration and display metrics, read once by MyApplication at start.
 */
object DeviceInfo {
    var config: Configuration? = null
    var state: DisplayMetrics? = null

    /**
     * The copy constructor gives a snapshot that later configuration changes do not alter.
     */
    fun readConfig(context: Context): Configuration = Configuration(context.resources.configuration)

    fun readState(context: Context): DisplayMetrics = context.resources.displayMetrics
}
