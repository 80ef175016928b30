/*
 * Runs one deferred action chosen by eventType. It casts eventHandlers to the object that action
 * needs and uses num as the action's parameter: a font retrieval failure reason, a success flag, a
 * service argument, a notification id or a scroll position. The secondary constructors fix
 * eventType at 4 for scrolling and at 1 for notifying listeners.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import androidx.core.content.res.ResourcesCompat.FontCallback as FontRequestCallback
import androidx.core.util.Preconditions as Checks
import androidx.recyclerview.widget.RecyclerView as RecyclerViewHolder
import androidx.work.impl.foreground.SystemForegroundService
import com.lanrilor.equalizersoundbooster.soundeffects.service.BoosterService

class DeferredActionRunnable(
    val num: Int,
    val eventType: Int,
    val eventHandlers: Any?
) : Runnable {
    override fun run() {
        when (eventType) {
            // A null delegate is skipped without error.
            0 -> {
                ((eventHandlers as CallbackHolder).delegate as FontRequestCallback?)
                    ?.onFontRetrievalFailed(num)
            }

            1 -> {
                val listeners = eventHandlers as ArrayList<*>
                val N = listeners.size
                when (num) {
                    // A num of exactly 1 calls onSuccess on every listener; any other value calls
                    // onFailure.
                    1 -> {
                        var i = 0
                        while (i < N) {
                            (listeners[i] as ProgressListener).onSuccess()
                            i++
                        }
                    }
                    else -> {
                        var i = 0
                        while (i < N) {
                            (listeners[i] as ProgressListener).onFailure()
                            i++
                        }
                    }
                }
            }

            2 -> {
                val binding = (eventHandlers as HomeFragment).binding
                // The homeIncrease view is hidden before the service is started with num as its
                // fifth argument.
                binding.homeIncrease.visibility = View.INVISIBLE
                BoosterService.start(
                    eventHandlers.requireContext(),
                    "refresh",
                    false,
                    null,
                    num,
                    0,
                    0
                )
            }

            3 -> {
                val source = eventHandlers as SystemForegroundService
                source.cancelNotification(num)
            }

            else -> {
                val source = eventHandlers as RecyclerViewHolder
                source.smoothScrollToPosition(num)
            }
        }
    }

    constructor(
        what: Int,
        recyclerView: RecyclerViewHolder,
    ) : this(what, 4, recyclerView)

    constructor(
        callbacks: List<*>,
        loadState: Int,
        throwable: Throwable,
    ) : this(
        loadState,
        1,
        ArrayList(callbacks.also { Checks.checkNotNull(it, "initCallbacks cannot be null") })
    )

}
