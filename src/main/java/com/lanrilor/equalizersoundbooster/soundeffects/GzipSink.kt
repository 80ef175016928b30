package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.zip.CRC32
import java.util.zip.Deflater
import okio.Buffer as Buffer2
import okio.BufferedSink
import okio.Sink
import okio.buffer

class GzipSink(sink: BufferedSink) : Sink {
    var closed = false
    val bufferedSink = sink.buffer()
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

    override fun timeout() = bufferedSink.timeout()

    override fun write(source: Buffer2, byteCount: Long) {
        if (byteCount < 0L) {
            throw IllegalArgumentException("byteCount < 0: $byteCount")
        }
        if (byteCount == 0L) return

        // The CRC is computed over a peek of the source before deflaterSink consumes it. Swapping
        // these steps would checksum nothing.
        crc.update(source.peek().readByteArray(byteCount))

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
            // The gzip trailer is little-endian, hence writeIntLe. The size is input length mod
            // 2^32, so 4_294_967_297 bytes is written as 1.
            bufferedSink.writeIntLe(crc.value.toInt())
            bufferedSink.writeIntLe(deflater.bytesRead.toInt())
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
