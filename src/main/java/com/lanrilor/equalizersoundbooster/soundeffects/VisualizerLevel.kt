/*
 * Computes the music-stream volume fraction on demand through one shared instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.media.AudioManager

/**
 * The level the LED visualizer shows beside the band levels: the music stream's volume, 0..1.
 */
class VisualizerLevel {
    fun currentLevel(): Float {
        val audioManager = AudioHolder.audioManager
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // A max of 0 returns 0 instead of the 0/0 NaN; for example, volume 6 of 15 gives 0.4.
        return if (max == 0) 0f else audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max
    }

    companion object {
        @JvmField
        val instance = VisualizerLevel()
    }
}
