/*
 * A plain mutable holder that starts inactive, with no context or window manager and a density of
 * 1 until real values are set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.view.WindowManager

/**
 * The ad measurement's process state: whether it was activated, and the app context and screen
 * it measures with.
 */
class MeasurementState {
    var isActivated = false
    var context: Context? = null
    var density = 1f
    var windowManager: WindowManager? = null
}
