/*
 * Observer that copies every lifecycle event, whatever it is, into the loader's lifecycleState
 * value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent

/**
 * Observer the ad loaders add to their owner's lifecycle: each event becomes the loader's
 * lifecycleState, which its collectors react to. kind is 1 for the activity ad loaders.
 */
class LifecycleCallback(private val loader: ActivityAdLoader, kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        // Only the latest event is kept; each new one overwrites the last.
        loader.lifecycleState.value = event
    }
}
