/*
 * Immutable candidates in the search for the shortest Aztec bit stream: each step returns a new
 * state whose token chain extends this one, so candidates share their common prefix. bitCount
 * already counts the bytes of an open binary-shift run, but only endBinaryShift turns that run
 * into a token. AztecTextEncoder.simplifyStates prunes candidates with isBetterThanOrEqualTo, and
 * BY_BIT_COUNT orders states by cost.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One candidate encoding while Aztec text is encoded: the current mode, the tokens so far, the
 * open binary-shift run and the bits spent.
 */
class AztecState(
    @JvmField val token: AztecToken,
    @JvmField val mode: Int,
    @JvmField val binaryShiftByteCount: Int,
    @JvmField val bitCount: Int
) {
    /** Latches to mode when needed, then appends value in that mode's code width. */
    fun latchAndAppend(mode: Int, value: Int): AztecState {
        var bits = bitCount
        var next = token
        if (mode != this.mode) {
            // Latch entries keep the bit count in the high 16 bits and the code below it. Upper to
            // digit is code 30 in 5 bits, so a digit then costs 5 + 4 = 9 bits.
            val latch = AztecTextEncoder.LATCH_TABLE[this.mode][mode]
            next = next.add(latch and 0xFFFF, latch shr 16)
            bits += latch shr 16
        }
        val width = if (mode == 2) 4 else 5
        next = next.add(value, width)
        // The run count drops to 0 and no token is made for it, so an open run must be closed with
        // endBinaryShift before this call.
        return AztecState(next, mode, 0, bits + width)
    }

    /** Shifts to mode for one character and stays in the current mode. */
    fun shiftAndAppend(mode: Int, value: Int): AztecState {
        // SHIFT_TABLE must hold a shift for this pair. Digit to upper sends 15 in 4 bits and then
        // the character in 5, so 9 bits in all.
        val width = if (this.mode == 2) 4 else 5
        val next = token.add(AztecTextEncoder.SHIFT_TABLE[this.mode][mode], width).add(value, 5)
        return AztecState(next, this.mode, 0, bitCount + width + 5)
    }

    /** Adds the byte at index to the binary-shift run, opening one if none is open. */
    fun addBinaryShiftChar(index: Int): AztecState {
        var next = token
        var mode = this.mode
        var bits = bitCount
        // Binary shift cannot start from punctuation or digit mode, so upper is latched first.
        if (mode == 4 || mode == 2) {
            // Punctuation to upper costs 5 bits and digit to upper costs 4.
            val latch = AztecTextEncoder.LATCH_TABLE[mode][0]
            next = next.add(latch and 0xFFFF, latch shr 16)
            bits += latch shr 16
            mode = 0
        }
        // Each byte costs 8 bits. Add 10 header bits when the run opens (count 0) or needs its
        // second 5-bit header (count 31), and 1 more when it outgrows 62; so 63 bytes cost 18 +
        // 240 + 18 + 240 + 9 = 525 = 21 + 63 × 8.
        val delta = if (binaryShiftByteCount == 0 || binaryShiftByteCount == 31) 18 else if (binaryShiftByteCount == 62) 9 else 8
        var result = AztecState(next, mode, binaryShiftByteCount + 1, bits + delta)
        if (result.binaryShiftByteCount == 2047 + 31) {
            // The longest run a shift can hold
            result = result.endBinaryShift(index + 1)
        }
        return result
    }

    /** Closes an open binary-shift run that ends before index. */
    fun endBinaryShift(index: Int): AztecState {
        if (binaryShiftByteCount == 0) {
            return this
        }
        // The bytes were charged as they were added, so bitCount stays the same. Three open bytes
        // closed at index 10 cover bytes 7 to 9.
        return AztecState(token.addBinaryShift(index - binaryShiftByteCount, binaryShiftByteCount), mode, 0, bitCount)
    }

    /** True when this state can reach other's mode with no more bits than other spent. */
    fun isBetterThanOrEqualTo(other: AztecState): Boolean {
        // With no runs, 40 bits in upper against 46 in lower gives 40 + 5 ≤ 46, so the result is
        // true.
        var bits = bitCount + (AztecTextEncoder.LATCH_TABLE[mode][other.mode] shr 16)
        if (binaryShiftByteCount < other.binaryShiftByteCount) {
            // A shorter run here is charged the header bits it still lacks, for example 20 against
            // a 40-byte run. A longer run pays a flat 10 when other has a run open.
            bits += shiftCost(other.binaryShiftByteCount) - shiftCost(binaryShiftByteCount)
        } else if (binaryShiftByteCount > other.binaryShiftByteCount && other.binaryShiftByteCount > 0) {
            bits += 10
        }
        return bits <= other.bitCount
    }

    /**
     * Header bits of a run, as BinaryShiftToken writes them: a 5-bit code and 5-bit length up to
     * 31 bytes, two such headers up to 62, then a code with a 16-bit length.
     */
    private fun shiftCost(byteCount: Int): Int = when {
        byteCount > 62 -> 21
        byteCount > 31 -> 20
        byteCount > 0 -> 10
        else -> 0
    }

    companion object {
        @JvmField
        val INITIAL = AztecState(AztecToken.EMPTY, 0, 0, 0)

        /** Fewest bits first */
        @JvmField
        val BY_BIT_COUNT: Comparator<AztecState> = Comparator { a, b -> a.bitCount - b.bitCount }
    }
}
