/*
 * Runs on the handler's thread whenever a watched setting changes. It computes the music-stream
 * fraction through the calculator and passes it to the registry.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

/**
 * Watches the system settings for volume changes and tells the registry the music stream's
 * new volume, only when it changed.
 */
class VolumeContentObserver(
    handler: Handler,
    private val context: Context,
    private val calculator: VolumeCalculator,
    private val registry: AdSessionRegistry
) : ContentObserver(handler) {
    /**
     * -1 lies outside percentOf's 0..1 range, so the first change is always passed on.
     */
    private var lastVolume = -1f

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = calculator.percentOf(
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        )
        // The floats are compared exactly; 7/15 read twice gives the same float and is not sent
        // again.
        if (volume != lastVolume) {
            lastVolume = volume
            registry.onVolumeChanged(volume)
        }
    }
}
