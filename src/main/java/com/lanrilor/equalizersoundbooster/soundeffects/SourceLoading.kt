/*
 * One suspend helper that reads a response body into an in-memory okio Buffer off the main thread.
 * withContext moves the work to the IO dispatcher and suspends the caller until it is done.
 */
@file:JvmName("SourceLoading")

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer

/**
 * Reads a response body whole into a buffer on the IO dispatcher, then closes the body (also when
 * the read fails). SuspendStateMachine is its frame.
 */
suspend fun loadSource(body: SourceResponseBody): Buffer = withContext(Dispatchers.IO) {
    // use closes the body on both success and exception, and passes on any exception after
    // closing.
    body.use {
        val buffer = Buffer()
        // readAll drains the source until it is exhausted, so the whole body is held in memory.
        it.source.source.readAll(buffer)
        buffer
    }
}
