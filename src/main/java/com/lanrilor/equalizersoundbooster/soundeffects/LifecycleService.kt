/*
 * A Service that is its own LifecycleOwner. It turns service callbacks into events on one
 * LifecycleRegistry, so observers can start and stop work with the service.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle as ObservableLifecycle
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.lifecycle.LifecycleRegistry

abstract class LifecycleService : Service(), LifecycleHost {

    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    final override val lifecycle: ObservableLifecycle
        get() = lifecycleRegistry

    /**
     * Binding is not supported because this returns null, but a bind still moves the registry to
     * STARTED.
     */
    final override fun onBind(intent: Intent): IBinder? {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START)
        return null
    }

    /**
     * ON_CREATE is sent before super.onCreate, so observers see CREATED before any subclass setup
     * that follows.
     */
    override fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE)
        super.onCreate()
    }

    override fun onDestroy() {
        // ON_STOP is sent before ON_DESTROY so the registry steps down through each state in order
        // before super tears the service down.
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY)
        super.onDestroy()
    }

    /**
     * This is final so a subclass cannot skip the ON_START event.
     */
    final override fun onStart(intent: Intent?, startId: Int) {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START)
        super.onStart(intent, startId)
    }
}
