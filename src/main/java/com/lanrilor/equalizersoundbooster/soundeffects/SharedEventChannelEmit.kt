/*
 * Gives Kotlin coroutines a plain suspend way to send an event on a SharedEventChannel, without
 * the Java-side continuation type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Suspending emit for Kotlin callers: the Java emit takes the project's Continuation3, which a
 * Kotlin suspend call cannot pass, so this emits on the channel's flow directly.
 */
suspend fun SharedEventChannel.emit(event: EmptyMarker) {
    // Suspends for as long as the flow's own emit does, and passes the event through unchanged.
    flow.emit(event)
}
