/*
 * Each write calls skip on the source for byteCount bytes, draining them without storing. close
 * and flush do nothing, and the timeout never expires.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import okio.Buffer
import okio.Sink
import okio.Timeout

// A sink that discards everything written to it.
class SkippingSink : Sink {
    override fun close() {}

    override fun flush() {}

    override fun timeout(): Timeout {
        val timeout = (Timeout.NONE)
        return timeout
    }

    override fun write(source: Buffer, byteCount: Long) {
        val skipByteCount = (byteCount)
        source.skip(skipByteCount)
    }
}
