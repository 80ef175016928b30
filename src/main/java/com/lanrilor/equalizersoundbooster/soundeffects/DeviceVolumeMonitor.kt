/*
 * One eagerly created, shared instance whose currentVolume field callers read and set directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The device's media volume as the OM SDK reports it with media events: a fraction 0..1, 0 until
 * a volume is recorded.
 */
class DeviceVolumeMonitor private constructor() {
    @JvmField
    var currentVolume = 0f

    companion object {
        private val instance = DeviceVolumeMonitor()

        @JvmStatic
        fun getInstance(): DeviceVolumeMonitor = instance
    }
}
