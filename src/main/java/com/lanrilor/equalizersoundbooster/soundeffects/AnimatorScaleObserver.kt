/*
 * Turns change signals into a stream of the global animator duration scale. It registers the
 * observer on the given URI, then reads the setting through the context's resolver (1 when unset)
 * and emits it for each element received from the channel.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.database.ContentObserver as AnimatorScaleContentObserver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

class AnimatorScaleObserver(private val resolver: ContentResolver, private val uri: Uri, private val contentObserver: AnimatorScaleContentObserver, private val flow: Channel<Unit>, private val context: Context) {
    suspend fun collect(collector: ValueCollector<Float>) {
        resolver.registerContentObserver(uri, false, contentObserver)
        try {
            val changes = flow.iterator()
            // hasNext suspends until a signal arrives, and the loop ends only when the channel
            // closes.
            while (changes.hasNext()) {
                changes.next()
                collector.emit(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
            }
        } finally {
            // Runs on normal end, cancellation or a failing emit, so the observer is removed once
            // collect exits.
            resolver.unregisterContentObserver(contentObserver)
        }
    }
}
