/*
 * Turns a current and a maximum volume into a fraction from 0 to 1.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The device volume as a share of its maximum, from 0 to 1.
 */
class VolumeCalculator {
    fun percentOf(current: Int, max: Int): Float {
        if (max <= 0 || current <= 0) {
            return 0f
        }
        // Clamped at 1: current 20 with max 15 returns 1, not 1.33.
        return minOf(1f, current.toFloat() / max)
    }
}
