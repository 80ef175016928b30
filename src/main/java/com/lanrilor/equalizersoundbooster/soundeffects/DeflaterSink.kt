package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.IOException
import java.util.zip.Deflater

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
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            val head = source.head!!
            // Each pass takes at most what is readable in the head segment. For example, 10000
            // bytes with 8192 readable in head deflate as 8192 now and 1808 on the next pass.
            val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            deflater.setInput(head.data, head.pos, toDeflate)

            // Deflate those bytes into sink.
            deflate(false)

            // Mark those bytes as read.
            source.size -= toDeflate
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
            remaining -= toDeflate
        }
    }

    /**
     * @param syncFlush whether the deflater runs with [Deflater.SYNC_FLUSH].
     */
    fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer
        while (true) {
            // Asking for at least one writable byte keeps 8192 - s.limit positive.
            var s = buffer.writableSegment(1)

            val deflated = try {
                if (syncFlush) deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
                else deflater.deflate(s.data, s.limit, 8192 - s.limit)
            } catch (e: NullPointerException) {
                throw IOException("Deflater already closed", e)
            }

            if (deflated > 0) {
                s.limit += deflated
                buffer.size += deflated
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                // A segment that was obtained but left empty is returned to the pool, so the
                // buffer keeps no empty head.
                if (s.pos == s.limit) {
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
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
        return sink.sink.timeout()
    }

    override fun toString(): String {
        return "DeflaterSink($sink)"
    }
}
