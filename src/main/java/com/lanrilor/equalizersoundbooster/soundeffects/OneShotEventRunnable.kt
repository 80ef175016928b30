/*
 * Wraps one event dispatch to a LifecycleRegistry as a Runnable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.LifecycleRegistry

/**
 * Dispatches the lifecycle event to the registry at most once.
 */
internal class OneShotEventRunnable(
    @JvmField val registry: LifecycleRegistry,
    @JvmField val event: LifecycleEvent
) : Runnable {
    @JvmField
    var executed = false
    override fun run() {
        if (!executed) {
            registry.handleLifecycleEvent(event)
            // The flag is set only after handleLifecycleEvent returns, so if that call throws, a
            // later run tries again.
            executed = true
        }
    }
}
