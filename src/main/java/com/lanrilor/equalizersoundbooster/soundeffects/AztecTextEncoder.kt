/*
 * Static tables and steps for building an Aztec symbol. CHAR_MAP, LATCH_TABLE and SHIFT_TABLE give
 * the code and bit cost that AztecState charges for each byte and mode change, and simplifyStates
 * keeps only candidates no other one beats. The chosen bits are cut into words by stuffBits, whose
 * output is always whole words as generateCheckWords expects, and then completed with Reed-Solomon
 * check words; drawBullsEye draws the centre pattern.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder
import java.util.LinkedList

/**
 * Aztec text encoding: the code of each byte in modes upper (0), lower (1), digit (2), mixed (3)
 * and punctuation (4), the latch and shift codes between them, and the symbol-building steps.
 */
class AztecTextEncoder(@JvmField val text: ByteArray) {

    companion object {
        /** Bits per codeword for each layer count */
        @JvmField
        val WORD_SIZES = intArrayOf(
            4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            12, 12, 12, 12, 12, 12, 12, 12, 12, 12
        )

        /** Latch from one mode to another: bit count in the high 16 bits, the code below. */
        @JvmField
        val LATCH_TABLE = arrayOf(
            intArrayOf(0, (5 shl 16) + 28, (5 shl 16) + 30, (5 shl 16) + 29, (10 shl 16) + (29 shl 5) + 30),
            intArrayOf((9 shl 16) + (30 shl 5) + 14, 0, (5 shl 16) + 30, (5 shl 16) + 29, (10 shl 16) + (29 shl 5) + 30),
            intArrayOf((4 shl 16) + 14, (9 shl 16) + (14 shl 5) + 28, 0, (9 shl 16) + (14 shl 5) + 29, (14 shl 16) + (14 shl 10) + (29 shl 5) + 30),
            intArrayOf((5 shl 16) + 29, (5 shl 16) + 28, (10 shl 16) + (29 shl 5) + 30, 0, (5 shl 16) + 30),
            intArrayOf((5 shl 16) + 31, (10 shl 16) + (31 shl 5) + 28, (10 shl 16) + (31 shl 5) + 30, (10 shl 16) + (31 shl 5) + 29, 0)
        )

        /** Code of each byte in each mode; 0 where the mode has none. */
        @JvmField
        val CHAR_MAP: Array<IntArray> = Array(5) { IntArray(256) }

        /** Shift code from one mode to another for a single character; -1 where none exists. */
        @JvmField
        val SHIFT_TABLE: Array<IntArray> = Array(6) { IntArray(6) { -1 } }

        init {
            // Space is code 1 in upper, lower and digit mode, and letters and digits start at 2,
            // so 'A' is 2, 'Z' 27, '0' 2 and '9' 11. Upper's codes 28 to 30 are the latches in
            // LATCH_TABLE row 0.
            CHAR_MAP[0][' '.code] = 1
            for (c in 'A'..'Z') CHAR_MAP[0][c.code] = c - 'A' + 2
            CHAR_MAP[1][' '.code] = 1
            for (c in 'a'..'z') CHAR_MAP[1][c.code] = c - 'a' + 2
            CHAR_MAP[2][' '.code] = 1
            for (c in '0'..'9') CHAR_MAP[2][c.code] = c - '0' + 2
            // Digit codes stop at 13, leaving 14 and 15 for the upper latch and shift. Comma and
            // period also get punctuation codes 17 and 19, so either mode can carry them.
            CHAR_MAP[2][','.code] = 12
            CHAR_MAP[2]['.'.code] = 13
            // Code i belongs to byte mixed[i]: bytes 1 to 13 get codes 2 to 14, '@' gets 20 and
            // 127 gets 27. Codes 28 to 30 are mixed's latches, and 31 is the binary-shift code.
            val mixed = intArrayOf(
                0, ' '.code, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31,
                '@'.code, '\\'.code, '^'.code, '_'.code, '`'.code, '|'.code, '~'.code, 127
            )
            for (i in mixed.indices) CHAR_MAP[3][mixed[i]] = i
            // Codes 2 to 5 are the two-byte pairs CR LF, ". ", ", " and ": ".
            val punct = "\u0000\r\u0000\u0000\u0000\u0000!\"#$%&'()*+,-./:;<=>?[]{}"
            // The string index is the code. NUL entries only hold the places of code 0 and the
            // pair codes, so they are skipped; '!' gets 6, '}' gets 30, and 31 stays the latch to
            // upper.
            for (i in punct.indices) {
                if (punct[i].code > 0) CHAR_MAP[4][punct[i].code] = i
            }
            // Code 0 is the punctuation shift from every mode that has one. Digit to upper is 15,
            // sent in digit's 4 bits.
            SHIFT_TABLE[0][4] = 0
            SHIFT_TABLE[1][4] = 0
            SHIFT_TABLE[1][0] = 28
            SHIFT_TABLE[3][4] = 0
            SHIFT_TABLE[2][4] = 0
            SHIFT_TABLE[2][0] = 15
        }

        /** Drops every state that another state does at least as well as. */
        @JvmStatic
        fun simplifyStates(states: Iterable<AztecState>): List<AztecState> {
            val result = LinkedList<AztecState>()
            // With no runs open: A (upper, 40 bits) is kept. B (lower, 50) loses, as 40 + 5 ≤ 50.
            // C (upper, 38) is not beaten by A but beats it, so the result is [C].
            for (newState in states) {
                var add = true
                val iterator = result.iterator()
                while (iterator.hasNext()) {
                    val oldState = iterator.next()
                    // The scan stops at the first kept state that wins, so later kept states are
                    // not checked for removal. On a tie, the state seen first stays.
                    if (oldState.isBetterThanOrEqualTo(newState)) {
                        add = false
                        break
                    }
                    if (newState.isBetterThanOrEqualTo(oldState)) {
                        iterator.remove()
                    }
                }
                if (add) {
                    result.add(newState)
                }
            }
            return result
        }

        /**
         * Cuts bits into words; a word of all ones or all zeros (in its upper bits) gets its last
         * bit flipped and that bit is carried into the next word. Missing bits at the end are ones.
         */
        @JvmStatic
        fun stuffBits(bits: BitArray, wordSize: Int): BitArray {
            val out = BitArray()
            val n = bits.size
            val mask = (1 shl wordSize) - 2
            var i = 0
            while (i < n) {
                var word = 0
                for (j in 0 until wordSize) {
                    // Bits past the end read as 1, which fills the last word with ones.
                    if (i + j >= n || bits.get(i + j)) {
                        word = word or (1 shl (wordSize - 1 - j))
                    }
                }
                // When the upper bits are all ones, the lowest bit is forced to 0 and i steps back
                // one, so the input bit that slot held starts the next word. For example, 111111
                // gives 111110 and its last 1 carries on.
                if (word and mask == mask) {
                    out.appendBits(word and mask, wordSize)
                    i--
                } else if (word and mask == 0) {
                    // When the upper bits are all zeros, the lowest bit is forced to 1 with the
                    // same step back, so 000000 gives 000001.
                    out.appendBits(word or 1, wordSize)
                    i--
                } else {
                    out.appendBits(word, wordSize)
                }
                // A stuffed word takes wordSize − 1 input bits and any other word takes wordSize.
                // The output is therefore whole words, and it is empty for empty input.
                i += wordSize
            }
            return out
        }

        /** Appends Reed-Solomon check words so the message fills totalBits, padded at the front. */
        @JvmStatic
        fun generateCheckWords(bits: BitArray, totalBits: Int, wordSize: Int): BitArray {
            val messageWords = bits.size / wordSize
            val totalWords = totalBits / wordSize
            // Message words sit at the front, and encode fills the last totalWords − messageWords
            // entries with check words.
            val words = IntArray(totalWords)
            for (i in 0 until messageWords) {
                var value = 0
                for (j in 0 until wordSize) {
                    if (bits.get(i * wordSize + j)) value = value or (1 shl (wordSize - j - 1))
                }
                words[i] = value
            }
            val field = when (wordSize) {
                4 -> GenericGF.AZTEC_PARAM
                6 -> GenericGF.AZTEC_DATA_6
                8 -> GenericGF.AZTEC_DATA_8
                10 -> GenericGF.AZTEC_DATA_10
                12 -> GenericGF.AZTEC_DATA_12
                else -> throw IllegalArgumentException("Unsupported word size $wordSize")
            }
            ReedSolomonEncoder(field).encode(words, totalWords - messageWords)
            val out = BitArray()
            // Zero bits in front make the result exactly totalBits long: 100 bits in 6-bit words
            // are 16 words plus 4 zero bits.
            out.appendBits(0, totalBits % wordSize)
            for (word in words) {
                out.appendBits(word, wordSize)
            }
            return out
        }

        /** Draws the concentric squares at the centre and the three orientation marks. */
        @JvmStatic
        fun drawBullsEye(matrix: BitMatrix, center: Int, size: Int) {
            var i = 0
            // Squares of half-width 0, 2, 4 and so on below size are set, and the odd rings
            // between them are left as they were; size 5 sets rings 0, 2 and 4.
            while (i < size) {
                for (j in center - i..center + i) {
                    matrix.set(j, center - i)
                    matrix.set(j, center + i)
                    matrix.set(center - i, j)
                    matrix.set(center + i, j)
                }
                i += 2
            }
            // Orientation marks at distance size, as (x, y) cells: three at the top-left corner,
            // two at the top-right, one just above the bottom-right corner and none at the
            // bottom-left.
            matrix.set(center - size, center - size)
            matrix.set(center - size + 1, center - size)
            matrix.set(center - size, center - size + 1)
            matrix.set(center + size, center - size)
            matrix.set(center + size, center - size + 1)
            matrix.set(center + size, center + size - 1)
        }
    }
}
