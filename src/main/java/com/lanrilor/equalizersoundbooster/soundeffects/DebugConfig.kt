/*
 * Keeps one process-wide instance whose two volatile flags any thread may read; initialize only
 * ever sets initialized to true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** App-wide debug switches of the ad layer; debug toasts (which ad unit is shown) are off by default. */
class DebugConfig private constructor() {
    @Volatile
    @JvmField
    var debugToastsEnabled: Boolean = false

    /** Set once the consent flow has settled and the ad layer may start. */
    @Volatile
    @JvmField
    var initialized: Boolean = false

    fun initialize() {
        initialized = true
    }

    companion object {
        /**
         * The instance is created eagerly when the companion loads, so getInstance needs no lock.
         */
        private val instance = DebugConfig()

        @JvmStatic
        fun getInstance(): DebugConfig = instance
    }
}
