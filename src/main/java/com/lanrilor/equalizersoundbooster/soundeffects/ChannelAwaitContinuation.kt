/*
 * Emits the event on the view model's channel if one exists.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun awaitChannel(viewModel: PlaybackViewModel, event: PlaybackEvent) {
    viewModel.eventChannel?.emit(event)
}
