/*
 * Wraps one okio Source. Every read passes through unchanged, and a failing read leaves its only
 * trace in exception.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** Keeps the last exception a read threw, so a decoder that swallows it can rethrow it afterwards. */
class ExceptionCapturingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            // The exception is recorded, then rethrown unchanged; a later successful read doesn't
            // clear it.
            exception = e
            throw e
        }
    }
}
