/*
 * A fun interface, so a Kotlin lambda can implement it; it receives the knob itself, not the
 * level.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.view.AnalogRotationView

/**
 * Told each time the loudness knob's level changes, with the knob to read it from.
 */
fun interface OnProcessChangeListener {
    fun onProcessChanged(process: AnalogRotationView)
}
