/*
 * Keeps one process-wide flag instance, created when the companion loads; @Volatile makes a set on
 * one thread visible to the next read on another.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Shared once-only flag of the splash's multi-tap skip: set when the taps fire the navigation, so
 * further taps do nothing.
 */
class TriggerState private constructor() {

    @Volatile
    var triggered: Boolean = false

    companion object {
        private val instance = TriggerState()

        @JvmStatic
        fun getInstance(): TriggerState = instance
    }
}
