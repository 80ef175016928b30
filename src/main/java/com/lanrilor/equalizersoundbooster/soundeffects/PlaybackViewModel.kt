/*
 * Shares a nullable event flow and a pending-event slot with the playback timer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the channel of playback events; emitting suspends until each collector has taken the event.
 */
open class PlaybackViewModel : ViewModel() {
    /**
     * A MutableSharedFlow built with no arguments has no replay and no buffer, so an event emitted
     * while there are no subscribers is lost.
     */
    var eventChannel: MutableSharedFlow<PlaybackEvent>? = MutableSharedFlow()

    /** The event the playback timer emitted and the playback loop has not ended yet. */
    var pendingEvent: PlaybackEvent? = null
}
