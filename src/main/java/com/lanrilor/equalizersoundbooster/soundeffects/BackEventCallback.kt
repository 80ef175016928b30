/*
 * Handles a back event for a BackPressedDispatcher in the way chosen by the constructor's mode. In
 * mode 0, the last enabled callback becomes the dispatcher's active one, and any callback that was
 * active before is cancelled first.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.activity.BackEventCompat as BackEvent

class BackEventCallback
    (private val dispatcher: BackPressedDispatcher, private val mode: Int) : LambdaBase(1),
    Function1<BackEvent, Unit> {
    
    override fun invoke(backEvent: BackEvent) {
        when (mode) {
            0 -> {
                // the last enabled callback takes over; a previous one is cancelled first
                val activeCallback: ListenerRegistry? =
                    dispatcher.callbacks.lastOrNull { it.enabled }
                // This is checked before the assignment below, while the field still holds the
                // previous callback.
                if (dispatcher.activeCallback != null) {
                    dispatcher.onBackCancelled()
                }
                dispatcher.activeCallback = activeCallback
            }
            else -> {
                val backEventCallback: ListenerRegistry? = dispatcher.activeCallback
                    ?: dispatcher.callbacks.lastOrNull { it.enabled }
            }
        }
    }


}
