/*
 * A contract for reading header fields; getUInt8 returns Short so that an unsigned byte up to 255
 * fits.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Reads big-endian values from the start of an image stream.
 */
interface ByteReader {
    fun getUInt16(): Int

    fun getUInt8(): Short

    fun read(i: Int, bArr: ByteArray): Int

    fun skip(j: Long): Long
}
