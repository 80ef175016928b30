/*
 * Holds a process-wide AtomicBoolean flag that starts false, and builds a ConfigStore from
 * ConfigFactory.DEFAULT when the companion first loads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.atomic.AtomicBoolean

abstract class InitGuard {
    companion object {
        init {
            InitGuard::class.java.toString()
            ConfigStore(ConfigFactory.DEFAULT)
        }

        @JvmField
        val initialized = AtomicBoolean(false)
    }
}
