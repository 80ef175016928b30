/*
 * Reads the k_music_dance preference once, on first use, and while it is set maps a data value to
 * LED speed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView

internal object MusicDanceState {
    @JvmField
    var danceEnabled = PreferenceUtils.getBoolean("k_music_dance", false)

    @JvmStatic
    fun applySpeed(marqueeView: LedView, parseData: FloatArray) {
        // For 72 this gives 22 % 15 = 7; 40 gives -10, since the remainder keeps the sign.
        if (danceEnabled) marqueeView.speed = (parseData[1] - 50) % 15f
    }
}
