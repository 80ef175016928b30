/*
 * One process-wide flag, false at start, read and written directly through @JvmField with no
 * synchronisation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Set while the main screen is being recreated (the music strip's tips Confirm) rather than
 * closed, so it keeps its receivers and effects and does not count a new launch.
 */
object AppRestart {
    @JvmField
    var isRestarting = false
}
