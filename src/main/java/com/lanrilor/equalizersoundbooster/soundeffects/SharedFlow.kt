/*
 * A suspending lookup by index that the coroutine frame resumes with its state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A flow whose awaitResult is re-entered by its frame, CoroutineStateMachine, which hands itself
 * back with its saved state.
 */
interface SharedFlow {
    /**
     * The result may be null, and its type is decided by the implementer.
     */
    suspend fun awaitResult(index: Int): Any?
}
