/*
 * A MediaDataSource backed by an in-memory ByteBuffer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.media.MediaDataSource
import java.nio.ByteBuffer

/**
 * Media data read straight out of a ByteBuffer; reads past the end return -1.
 */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        // duplicate shares the content but has its own position, so reads never move the original
        // buffer's position.
        val source = buffer.duplicate()
        source.position(position.toInt())
        // Limits the read to what is left; for example, limit 100, position 90 and size 32 read 10
        // bytes.
        val count = minOf(size, source.remaining())
        source.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
