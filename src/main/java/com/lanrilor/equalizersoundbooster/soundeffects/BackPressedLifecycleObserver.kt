/*
 * Ties a back-press callback to a lifecycle. The observer registers itself when it is constructed.
 * It adds the callback to the dispatcher on each ON_START, cancels that registration on ON_STOP,
 * and on ON_DESTROY runs the full teardown in cancel.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class BackPressedLifecycleObserver(
    private val dispatcher: BackPressedDispatcher,
    private val lifecycle: Lifecycle,
    private val onBackPressedCallback: ListenerRegistry
) : StateChangeListener, Cancellable {
    private var cancellable: Cancellable? = null

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Undoes the lifecycle observer, the listener-list entry and any live dispatcher registration,
     * so the observer can be dropped at any point.
     */
    override fun cancel() {
        lifecycle.removeObserver(this)
        this.onBackPressedCallback.listeners.remove(this)
        this.cancellable?.cancel()
        this.cancellable = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        if (event == LifecycleEvent.ON_START) {
            this.cancellable = this.dispatcher.addCancellableCallback(this.onBackPressedCallback)
            return
        }
        if (event != LifecycleEvent.ON_STOP) {
            if (event == LifecycleEvent.ON_DESTROY) {
                cancel()
            }
        } else {
            val cancellable = this.cancellable
            if (cancellable != null) {
                cancellable.cancel()
            }
        }
    }
}
