/*
 * Sends back events to the most recently added enabled ListenerRegistry, and runs the fallback
 * runnable when none is enabled. On API 33 and above it keeps a platform OnBackInvokedCallback
 * registered only while at least one callback is enabled, and nothing is registered until
 * onBackInvokedDispatcher is assigned. On API 34 and above, predictive back start, progress and
 * cancel are also forwarded. activeCallback holds the callback chosen at gesture start, so
 * progress, cancel and completion all reach the same one. Callbacks report changes in their
 * enabled state through their parent hook, which calls updateEnabledCallbacks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi
import androidx.activity.BackEventCompat
import androidx.lifecycle.LifecycleOwner

class BackPressedDispatcher(
    val fallbackOnBackPressed: Runnable
) {
    /**
     * The collection of callbacks to be called when back events are dispatched to
     * this [BackPressedDispatcher].
     */
    val callbacks = EventDeque<ListenerRegistry>()

    /**
     * Cached so the platform callback is toggled only when the any-enabled state actually changes.
     */
    var hasEnabledCallbacks = false

    @RequiresApi(33)
    var onBackInvokedCallback: OnBackInvokedCallback? = null

    var onBackInvokedDispatcher: OnBackInvokedDispatcher? = null

    var activeCallback: ListenerRegistry? = null

    /**
     * Prevents registering or unregistering the platform callback twice.
     */
    var isRegistered = false

    init {
        if (Build.VERSION.SDK_INT >= 33) {
            onBackInvokedCallback = if (Build.VERSION.SDK_INT >= 34) {
                Api34Impl.createCallback(
                    { backEvent: BackEventCompat ->
                        activeCallback = callbacks.lastOrNull { it.isEnabled }
                        activeCallback?.handleOnBackStarted(backEvent)
                    },
                    { backEvent: BackEventCompat ->
                        activeCallback?.handleOnBackProgressed(backEvent)
                    },
                    { onBackPressed() },
                    { onBackCancelled() })
            } else {
                // API 33 has no gesture progress events, so only completion is forwarded.
                OnBackInvokedCallback { onBackPressed() }
            }
        }
    }

    /**
     * If a cancel arrives without a prior start, the topmost enabled callback receives it; the
     * selection is always cleared afterwards.
     */
    fun onBackCancelled() {
        if (activeCallback == null) {
            activeCallback = callbacks.lastOrNull { it.isEnabled }
        }
        activeCallback?.handleOnBackCancelled()
        activeCallback = null
    }

    /**
     * The returned handle is also subscribed to the callback, and the parent hook is set so later
     * changes to its enabled state update platform registration.
     */
    fun addCancellableCallback(onBackPressedCallback: ListenerRegistry): BackPressedHandle {
        callbacks.addLast(onBackPressedCallback)
        val cancellable = BackPressedHandle(this, onBackPressedCallback)
        onBackPressedCallback.addSubscriber(cancellable)
        updateEnabledCallbacks()
        onBackPressedCallback.parent = this::updateEnabledCallbacks
        return cancellable
    }

    /**
     * Does nothing once the lifecycle is destroyed; this path does not append to callbacks
     * directly but subscribes a BackPressedLifecycleObserver bound to the lifecycle.
     */
    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: ListenerRegistry) {
        val lifecycle = owner.lifecycle

        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            return
        }

        onBackPressedCallback.addSubscriber(
            BackPressedLifecycleObserver(
                this@BackPressedDispatcher,
                lifecycle,
                onBackPressedCallback
            )
        )
        updateEnabledCallbacks()
        onBackPressedCallback.parent = this::updateEnabledCallbacks
    }

    fun onBackPressed() {
        // Prefers the callback chosen at gesture start; the selection is cleared before dispatch
        // so the next event chooses afresh.
        val callback = activeCallback ?: callbacks.lastOrNull { it.isEnabled }
        activeCallback = null

        if (callback != null) {
            callback.dispatch()
            return
        }
        fallbackOnBackPressed.run()
    }

    fun updateEnabledCallbacks() {
        val previousEnabledState = hasEnabledCallbacks
        hasEnabledCallbacks = callbacks.any { it.isEnabled }

        // For example, the first enabled callback turns false into true and registers the platform
        // callback, and disabling the last one unregisters it.
        if (previousEnabledState != hasEnabledCallbacks && Build.VERSION.SDK_INT >= 33) {
            updateOnBackInvokedCallback(hasEnabledCallbacks)
        }
    }

    @RequiresApi(33)
    fun updateOnBackInvokedCallback(enable: Boolean) {
        val invoker =
            onBackInvokedDispatcher
        val callback = onBackInvokedCallback

        // Nothing happens while either the dispatcher or the callback is null, for example below
        // API 33.
        if (invoker != null && callback != null) {
            if (enable && !isRegistered) {
                Api33Impl.registerOnBackInvokedCallback(invoker, callback)
                isRegistered = true
            } else if (!enable && isRegistered) {
                Api33Impl.unregisterOnBackInvokedCallback(invoker, callback)
                isRegistered = false
            }
        }
    }
}
