package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The timer job of the playback loop: after the tap timeout it emits a PlaybackEvent for timeout
 * and keeps it as the view model's pending event.
 */
fun launchPlaybackTimer(
    viewModel: PlaybackViewModel,
    timeout: Long,
    channel: SharedEventChannel
): suspend CoroutineScope.() -> Unit = {
    delay(ViewConfiguration.getTapTimeout().toLong())
    val event = PlaybackEvent(timeout)
    channel.emit(event)
    // Set only after the event has been emitted.
    viewModel.pendingEvent = event
}
