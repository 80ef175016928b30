/*
 * There is one registry per process, reached through getInstance. volume starts at 0 and holds the
 * last value passed to onVolumeChanged, stored without any check.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What the measured ad sessions share: the device volume they report, kept current by the
 * volume observer.
 */
class AdSessionRegistry {
    var volumeObserver: VolumeContentObserver? = null
    var volume = 0f

    fun onVolumeChanged(volume: Float) {
        this.volume = volume
    }

    companion object {
        private val INSTANCE = AdSessionRegistry()

        @JvmStatic
        fun getInstance(): AdSessionRegistry = INSTANCE
    }
}
