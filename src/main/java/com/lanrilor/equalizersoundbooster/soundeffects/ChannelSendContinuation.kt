/*
 * Emits the event wrapped in PlaybackStart, if the channel exists.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun sendChannel(viewModel: PlaybackViewModel, event: PlaybackEvent) {
    viewModel.eventChannel?.emit(PlaybackStart(event))
}
