/*
 * A singleton holding one mutable LoudnessEnhancer reference. initLoudnessEnhancer first releases
 * the old enhancer, then builds the replacement. It catches any Throwable from either step and
 * prints it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.media.audiofx.LoudnessEnhancer

/**
 * Holds the app's LoudnessEnhancer on the global output mix (session 0).
 */
object LoudnessEnhancerHolder {
    var loudnessEnhancer: LoudnessEnhancer? = null

    /**
     * Replaces the held enhancer with a new, enabled one. When the platform refuses the effect,
     * none is held, which HomeViewModel reports as a conflict.
     */
    fun initLoudnessEnhancer() {
        try {
            // The release runs before the new instance is created, so the field never refers to
            // two live enhancers at once. A failed release still lets the replacement go ahead.
            loudnessEnhancer?.release()
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        loudnessEnhancer = try {
            LoudnessEnhancer(0).apply { enabled = true }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
