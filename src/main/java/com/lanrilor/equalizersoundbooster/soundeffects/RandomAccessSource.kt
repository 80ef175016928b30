/*
 * Abstract base that subclasses fill in with their storage's positional read, write, length, flush
 * and close; readWrite is set at construction and never changes here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Positional read and write access to a file; FileDataSource supplies the storage. [readWrite]
 * says whether writes are allowed.
 */
internal abstract class RandomAccessSource(val readWrite: Boolean) {
    abstract fun read2(position: Long, buffer: ByteArray, offset: Int, length: Int): Int

    abstract fun length2(): Long

    abstract fun write2(position: Long, src: ByteArray, offset: Int, length: Int)

    abstract fun close2()

    abstract fun flush()
}
