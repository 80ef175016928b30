/*
 * Ties preloading to lifecycle: ON_START preloads with the context, ON_STOP cancels it, and other
 * events are ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle.Event as LifecycleEvent

context(AdLifecycleController)
internal suspend fun PreloadEventSuspend(event: LifecycleEvent) {
  when (event) {
    LifecycleEvent.ON_START -> {
      adManager.value.preload(context)
    }
    LifecycleEvent.ON_STOP -> {
      adManager.value.cancelPreload()
    }
    else -> Unit
  }
}
