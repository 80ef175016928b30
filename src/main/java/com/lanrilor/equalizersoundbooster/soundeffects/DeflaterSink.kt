package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.IOException
import java.util.zip.Deflater
import okio.Buffer as Buffer2
import okio.BufferedSink as RealSink
import okio.Sink
import okio.Timeout

/**
 * A sink that compresses written data with [Deflater] and writes the result to another sink.
 *
 * Closing this sink finishes the deflater, writes the remaining compressed data, ends the
 * deflater and closes the underlying sink.
 */
class DeflaterSink(
    @JvmField val sink: RealSink,
    @JvmField val deflater: Deflater
) : Sink {
    @JvmField
    var closed = false

    override fun write(source: Buffer2, byteCount: Long) {
        if (byteCount < 0 || byteCount > source.size) throw ArrayIndexOutOfBoundsException("size=${source.size} byteCount=$byteCount")
        var remaining = byteCount
        while (remaining > 0) {
            // Each pass takes at most 8192 bytes of 'source'. For example, 10000 bytes deflate as
            // 8192 now and 1808 on the next pass.
            val toDeflate = minOf(remaining, 8192L).toInt()
            deflater.setInput(source.readByteArray(toDeflate.toLong()), 0, toDeflate)

            // Deflate those bytes into sink.
            deflate(false)
            remaining -= toDeflate
        }
    }

    /**
     * @param syncFlush whether the deflater runs with [Deflater.SYNC_FLUSH].
     */
    fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer
        // One scratch array serves every pass: buffer.write copies the deflated bytes out of it.
        val s = ByteArray(8192)
        while (true) {
            val deflated = try {
                if (syncFlush) deflater.deflate(s, 0, s.size, Deflater.SYNC_FLUSH)
                else deflater.deflate(s, 0, s.size)
            } catch (e: NullPointerException) {
                throw IOException("Deflater already closed", e)
            }

            if (deflated > 0) {
                buffer.write(s, 0, deflated)
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                return
            }
        }
    }

    /** Finishes the deflater and writes what it still holds, leaving both sinks open. */
    fun finishDeflate() {
        deflater.finish()
        deflate(false)
    }

    override fun flush() {
        // SYNC_FLUSH pushes out all pending compressed bytes, so everything written so far can be
        // inflated once sink.flush forwards it.
        deflate(true)
        sink.flush()
    }

    /**
     * A second close does nothing. finish, end and the sink close are each tried even when an
     * earlier step fails. Only the first failure is rethrown, and closed is set either way.
     */
    override fun close() {
        if (closed) return

        // Emit deflated data to the underlying sink. If this fails, we still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            deflater.finish()
            deflate(false)
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        closed = true

        if (thrown != null) throw thrown
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    override fun toString(): String {
        return "DeflaterSink($sink)"
    }
}
