/*
 * TaskFuture keeps one of these as its source and completes with its outcome.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Work that finishes later: each listener added runs once it is done, and then result or error
 * holds the outcome.
 */
interface TaskSource {
    val result: Any?
    val error: Throwable?

    fun addListener(listener: Runnable)
}
