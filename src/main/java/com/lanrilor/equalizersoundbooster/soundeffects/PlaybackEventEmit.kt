/*
 * Forwards to the channel's flow and suspends for as long as that flow's emit does.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Suspending emit of a playback event on the channel's flow, for the playback loop.
 */
suspend fun SharedEventChannel.emit(event: PlaybackEvent) {
    flow.emit(event)
}
