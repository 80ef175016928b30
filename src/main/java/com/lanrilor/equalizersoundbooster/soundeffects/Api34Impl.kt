/*
 * Adapts four Kotlin lambdas to the platform OnBackAnimationCallback: start and progress events
 * are wrapped in BackEventCompat before being passed on, while invoke and cancel carry no event.
 * The returned object is typed as OnBackInvokedCallback, so it can go straight to
 * Api33Impl.registerOnBackInvokedCallback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.window.BackEvent
import android.window.OnBackAnimationCallback
import android.window.OnBackInvokedCallback
import androidx.activity.BackEventCompat
import androidx.annotation.RequiresApi

/** Builds the platform back callback of API 34+, which also gets start, progress and cancel. */
@RequiresApi(34)
object Api34Impl {
    fun createCallback(
        onBackStarted: (BackEventCompat) -> Unit,
        onBackProgressed: (BackEventCompat) -> Unit,
        onBackInvoked: () -> Unit,
        onBackCancelled: () -> Unit
    ): OnBackInvokedCallback = object : OnBackAnimationCallback {
        override fun onBackStarted(backEvent: BackEvent) {
            onBackStarted(BackEventCompat(backEvent))
        }

        override fun onBackProgressed(backEvent: BackEvent) {
            onBackProgressed(BackEventCompat(backEvent))
        }

        override fun onBackInvoked() {
            onBackInvoked()
        }

        override fun onBackCancelled() {
            onBackCancelled()
        }
    }
}
