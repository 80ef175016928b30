/*
 * Wraps the two dispatcher calls used from API 33 on. PRIORITY_OVERLAY puts the callback ahead of
 * those registered at the default priority, and unregistering needs the same callback instance
 * that was registered.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi

/** Registers and unregisters the platform back callback (API 33+), above other callbacks. */
@RequiresApi(33)
object Api33Impl {
    fun registerOnBackInvokedCallback(dispatcher: OnBackInvokedDispatcher, callback: OnBackInvokedCallback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback)
    }

    fun unregisterOnBackInvokedCallback(dispatcher: OnBackInvokedDispatcher, callback: OnBackInvokedCallback) {
        dispatcher.unregisterOnBackInvokedCallback(callback)
    }
}
