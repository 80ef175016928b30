package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.launch

// Races the preloader against a timer job; whichever outcome applies is emitted, then the pending event is cleared.
suspend fun playbackLoop(scope: CoroutineScope2, preloader: AdPreloader, timeout: Long, channel: SharedEventChannel, viewModel: PlaybackViewModel) {
    val timerJob = scope.launch(block = launchPlaybackTimer(viewModel, timeout, channel))
    val loaded = preloader.awaitFlag()
    if (timerJob.isActive) {
        timerJob.cancel()
        // Joining after cancel ensures the timer has fully stopped before emitting, so it cannot
        // emit its own outcome concurrently.
        timerJob.join()
        if (loaded) {
            val event = PlaybackEvent(timeout)
            channel.emit(event)
            channel.emit(PlaybackStart(event))
        }
    } else {
        // Timer already finished, so its pending event gets the outcome: start if loaded, stop
        // otherwise.
        viewModel.pendingEvent?.let { pending ->
            channel.emit(if (loaded) PlaybackStart(pending) else PlaybackStop(pending))
        }
    }
    // Cleared on every path, so a later run never reuses a stale pending event.
    viewModel.pendingEvent = null
}
