/*
 * Reads bytes from the upstream source's buffer without consuming them, keeping its own offset so
 * each read continues where the last one stopped. Each read asks upstream to load at least one
 * byte past the offset, then copies whatever is already buffered from there into the sink. Reads
 * fail once the buffer's head segment or its start position has moved since this source recorded
 * them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import okio.Buffer as Buffer2
import okio.BufferedSource
import okio.Segment as Segment2
import okio.Source

class PeekSource(private val upstream: BufferedSource) : Source {
    
    private val buffer: Buffer2 = upstream.buffer()
    
    private var segment: Segment2? = buffer.head
    
    /**
     * -1 marks that no segment was recorded because the buffer was empty at construction.
     */
    private var segmentPos: Int = segment?.pos ?: -1
    
    private var position = 0L
    
    private var closed = false
    
    override fun read(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        
        // the upstream buffer must not have been read since this source last looked at it
        check(
            segment.let{
                it == null || it === buffer.head && segmentPos == buffer.head?.pos}
        ) { "Peek source is invalid because upstream source was used" }
        
        if (byteCount == 0L) {
            return 0
        }
        if (!upstream.request(position + 1L)) {
            return -1
        }
        
        if (segment == null && buffer.head != null) {
            segment = buffer.head
            segmentPos = buffer.head!!.pos
        }
        
        val toCopy = minOf(byteCount, buffer.size - position)
        buffer.copyTo(sink, position, toCopy)
        position += toCopy
        return toCopy
    }
    
    override fun timeout() = upstream.timeout()
    
    override fun close() {
        closed = true
    }
    
}
