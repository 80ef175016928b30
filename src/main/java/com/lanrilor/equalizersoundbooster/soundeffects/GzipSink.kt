package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.zip.CRC32
import java.util.zip.Deflater

class GzipSink(sink: BufferedSink) : Sink {
    var closed = false
    val bufferedSink = RealSink(sink)
    /**
     * Nowrap gives raw deflate output, so the gzip header and trailer are written here. Level -1
     * is the default level.
     */
    val deflater: Deflater = Deflater(-1, true)
    val deflaterSink: DeflaterSink = DeflaterSink(bufferedSink, deflater)
    val crc = CRC32()

    /**
     * A 10-byte gzip header: magic 1f8b, method 8 (deflate), no flags, zero modification time,
     * zero extra flags and OS byte.
     */
    init {
        val b = bufferedSink.buffer
        b.writeShort(0x1f8b)
        b.writeByte(0x08)
        b.writeByte(0x00)
        b.writeInt(0)
        b.writeByte(0)
        b.writeByte(0)
    }

    override fun timeout() = bufferedSink.sink.timeout()

    override fun write(source: Buffer2, byteCount: Long) {
        if (byteCount < 0L) {
            throw IllegalArgumentException("byteCount < 0: $byteCount")
        }
        if (byteCount == 0L) return

        var remaining = byteCount
        var head = source.head!!
        // The CRC is computed over the source segments before deflaterSink consumes them. Swapping
        // these steps would checksum nothing.
        while (remaining > 0) {
            // Span never exceeds one segment, so toInt cannot overflow.
            val span = minOf(remaining, (head.limit - head.pos).toLong())
            crc.update(head.data, head.pos, span.toInt())
            remaining -= span.toInt()
            head = head.next!!
        }

        deflaterSink.write(source, byteCount)
    }

    override fun flush() {
        deflaterSink.flush()
    }

    override fun close() {
        // A second close does nothing.
        if (closed) return

        // All three cleanup steps are always attempted. Only the first failure is rethrown.
        var thrown: Throwable? = null
        try {
            deflaterSink.finishDeflate()
            // The gzip trailer is little-endian, hence bytesReversed. The size is input length mod
            // 2^32, so 4_294_967_297 bytes is written as 1.
            bufferedSink.writeInt(crc.value.toInt().bytesReversed())
            bufferedSink.writeInt(deflater.bytesRead.toInt().bytesReversed())
        } catch (t: Throwable) {
            thrown = t
        }

        try {
            deflater.end()
        } catch (t: Throwable) {
            if (thrown == null) thrown = t
        }

        try {
            bufferedSink.close()
        } catch (t: Throwable) {
            if (thrown == null) thrown = t
        }

        // Set even after a failure, so close never retries.
        closed = true

        if (thrown != null) {
            throw thrown
        }
    }
}
