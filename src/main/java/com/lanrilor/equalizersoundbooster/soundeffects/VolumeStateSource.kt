/*
 * Caches one StateFlow per context. The first caller for a context builds it from the setting's
 * current value and from a conflated channel fed by a main-thread content observer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.core.os.HandlerCompat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The system's animator duration scale for each context, as a state flow: it starts at the
 * current setting and, while collected, follows its changes (AnimatorScaleObserver re-reads the
 * setting on each change the content observer signals). One flow is kept per context.
 */
object VolumeStateSource {
    /**
     * Guarded by its own monitor, so two threads asking for the same context get a single flow.
     */
    private val states = HashMap<Context, StateFlow<Float>>()

    fun floatState(context: Context): StateFlow<Float> = synchronized(states) {
        states.getOrPut(context) {
            val resolver = context.contentResolver
            val uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
            // Conflated: many changes that arrive before the reader catches up collapse into one
            // pending signal, and trySend never suspends the main thread.
            val changes = Channel<Unit>(Channel.CONFLATED)
            val observer = object : ContentObserver(HandlerCompat.createAsync(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    changes.trySend(Unit)
                }
            }
            flow { AnimatorScaleObserver(resolver, uri, observer, changes, context).collect(this) }
                .stateIn(
                    MainScope(),
                    SharingStarted.WhileSubscribed(),
                    Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
                )
        }
    }
}
