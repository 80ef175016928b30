/*
 * Pieces of Aztec output kept as an immutable chain. add and addBinaryShift return a new token
 * pointing back at this one and never change it, so diverging AztecStates share their common
 * prefix. Each appendTo writes only its own token's bits, so the chain must be written oldest
 * first.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.zxing.common.BitArray

/**
 * One piece of Aztec output; tokens link back through previous, so the newest token reaches the
 * whole chain.
 */
abstract class AztecToken(@JvmField val previous: AztecToken?) {
    abstract fun appendTo(bits: BitArray, text: ByteArray)

    fun add(value: Int, bitCount: Int): AztecToken = SimpleToken(this, value, bitCount)

    fun addBinaryShift(start: Int, byteCount: Int): AztecToken = BinaryShiftToken(this, start, byteCount)

    /** A fixed code of bitCount bits. */
    class SimpleToken(previous: AztecToken?, private val value: Int, private val bitCount: Int) : AztecToken(previous) {
        override fun appendTo(bits: BitArray, text: ByteArray) {
            bits.appendBits(value, bitCount)
        }
    }

    /** byteCount raw bytes of the text from start, behind a binary-shift code and its length. */
    class BinaryShiftToken(previous: AztecToken?, private val start: Int, private val byteCount: Int) : AztecToken(previous) {
        override fun appendTo(bits: BitArray, text: ByteArray) {
            for (i in 0 until byteCount) {
                // Runs up to 62 bytes are split in two shifts of at most 31; longer ones use one
                // shift with an 11-bit length.
                if (i == 0 || (i == 31 && byteCount <= 62)) {
                    // A run of 40 bytes writes 31, 31, then 31 bytes, then 31, 9, then 9 bytes: 20
                    // header bits in all.
                    bits.appendBits(31, 5)
                    if (byteCount > 62) {
                        // The value is at most 2047 because AztecState closes runs at 2078 bytes,
                        // so the top 5 of these 16 bits are 0. A run of 100 bytes writes 31 and
                        // then 69.
                        bits.appendBits(byteCount - 31, 16)
                    } else if (i == 0) {
                        bits.appendBits(Math.min(byteCount, 31), 5)
                    } else {
                        bits.appendBits(byteCount - 31, 5)
                    }
                }
                // appendBits keeps only the low 8 bits, so a negative byte still writes its
                // unsigned value.
                bits.appendBits(text[start + i].toInt(), 8)
            }
        }
    }

    companion object {
        /**
         * A zero-bit start token with no predecessor, so it writes nothing.
         */
        @JvmField
        val EMPTY: AztecToken = SimpleToken(null, 0, 0)
    }
}
