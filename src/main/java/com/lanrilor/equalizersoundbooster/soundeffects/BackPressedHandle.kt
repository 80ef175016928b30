/*
 * Detaches a registered back-press callback: drops it from the dispatcher's list, clears it as the
 * active callback, unlinks this handle, then runs and clears its parent hook.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class BackPressedHandle(
    private val dispatcher: BackPressedDispatcher,
    private val onBackPressedCallback: ListenerRegistry
) : Cancellable {
    override fun cancel() {
        dispatcher.callbacks.remove(onBackPressedCallback)
        if (dispatcher.activeCallback == onBackPressedCallback) {
            dispatcher.activeCallback = null
        }
        onBackPressedCallback.listeners.remove(this)
        onBackPressedCallback.parent?.invoke()
        onBackPressedCallback.parent = null
    }
}
