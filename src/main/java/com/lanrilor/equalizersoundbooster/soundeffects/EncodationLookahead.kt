/*
 * lookAheadTest picks the next mode by costing every mode at once, one character at a time, then
 * keeps X12 or EDIFACT only when the next few characters belong to that mode. lookAheadTestIntern
 * adds each character's fractional codeword cost to six running totals. Once it has read at least
 * four characters, it compares the totals rounded up by findMinimums. If no mode wins clearly, it
 * reads on, and at the message end it picks the cheapest. Mode numbers index the cost arrays
 * directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.Arrays

/**
 * Data Matrix mode choice: looks ahead in the message and returns the mode (0 ASCII, 1 C40,
 * 2 Text, 3 X12, 4 EDIFACT, 5 Base 256) that encodes what follows in the fewest codewords.
 */
object EncodationLookahead {
    @JvmStatic
    fun lookAheadTest(msg: CharSequence, startpos: Int, currentMode: Int): Int {
        val newMode = lookAheadTestIntern(msg, startpos, currentMode)
        // X12 and EDIFACT continue only when the next values are all in their own set.
        if (currentMode == 3 && newMode == 3) {
            // X12 packs three values per group, so at most three characters are checked; fewer
            // remain near the end of the message.
            for (i in startpos until Math.min(startpos + 3, msg.length)) {
                if (!isNativeX12(msg[i])) return 0
            }
        } else if (currentMode == 4 && newMode == 4) {
            for (i in startpos until Math.min(startpos + 4, msg.length)) {
                if (!isNativeEdifact(msg[i])) return 0
            }
        }
        return newMode
    }

    private fun lookAheadTestIntern(msg: CharSequence, startpos: Int, currentMode: Int): Int {
        // Nothing is left to read, so the current mode is kept.
        if (startpos >= msg.length) {
            return currentMode
        }
        // Cost so far in each mode; staying in the current mode costs no latch.
        val charCounts: FloatArray
        // From ASCII, each other mode starts one latch codeword behind, Base 256 a further
        // quarter. From any other mode, ASCII starts one behind and every other mode two behind.
        if (currentMode == 0) {
            charCounts = floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
        } else {
            charCounts = floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
            charCounts[currentMode] = 0f
        }
        var charsProcessed = 0
        val mins = ByteArray(6)
        val intCharCounts = IntArray(6)
        while (true) {
            if (startpos + charsProcessed == msg.length) {
                Arrays.fill(mins, 0.toByte())
                Arrays.fill(intCharCounts, 0)
                val min = findMinimums(charCounts, intCharCounts, Int.MAX_VALUE, mins)
                // At the end, ASCII wins any tie. Otherwise a single cheapest mode is taken in the
                // order shown, and a tie among the other modes falls back to C40.
                if (intCharCounts[0] == min) return 0
                if (mins.sum() == 1) {
                    if (mins[5] > 0) return 5
                    if (mins[4] > 0) return 4
                    if (mins[2] > 0) return 2
                    if (mins[3] > 0) return 3
                }
                return 1
            }
            val c = msg[startpos + charsProcessed]
            charsProcessed++
            val extended = c.code in 128..255
            if (c in '0'..'9') {
                // Two digits share one ASCII codeword, hence 0.5 per digit. Any other character
                // first rounds up a pending half codeword, then adds 1, or 2 for codes 128..255.
                // Example: "1A" costs 0.5, then ceil(0.5) + 1 = 2.
                charCounts[0] += 0.5f
            } else {
                charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat() + if (extended) 2f else 1f
            }
            // C40, Text and X12 pack three values into two codewords, so a native character costs
            // 2/3 and others pay for shift values. EDIFACT packs four into three, so 3/4 each.
            // Base 256 costs one per byte.
            charCounts[1] += if (isNativeC40(c)) 2f / 3f else if (extended) 8f / 3f else 4f / 3f
            charCounts[2] += if (isNativeText(c)) 2f / 3f else if (extended) 8f / 3f else 4f / 3f
            charCounts[3] += if (isNativeX12(c)) 2f / 3f else if (extended) 13f / 3f else 10f / 3f
            charCounts[4] += if (isNativeEdifact(c)) 3f / 4f else if (extended) 17f / 4f else 13f / 4f
            charCounts[5] += 1f
            // No decision is made before four characters are read; until then the loop only adds
            // up costs.
            if (charsProcessed >= 4) {
                Arrays.fill(mins, 0.toByte())
                Arrays.fill(intCharCounts, 0)
                findMinimums(charCounts, intCharCounts, Int.MAX_VALUE, mins)
                val n = intCharCounts
                // Most modes win here only by more than one codeword over all others, while ASCII
                // and Base 256 use their own comparisons; otherwise the loop reads on.
                if (n[0] < minOf(n[5], n[1], n[2], n[3], n[4])) return 0
                if (n[5] < n[0] || n[5] + 1 < minOf(n[1], n[2], n[3], n[4])) return 5
                if (n[4] + 1 < minOf(n[5], n[1], n[2], n[3], n[0])) return 4
                if (n[2] + 1 < minOf(n[5], n[1], n[4], n[3], n[0])) return 2
                if (n[3] + 1 < minOf(n[5], n[1], n[4], n[2], n[0])) return 3
                if (n[1] + 1 < minOf(n[0], n[5], n[4], n[2])) {
                    if (n[1] < n[3]) return 1
                    if (n[1] == n[3]) {
                        // A tie goes to X12 when an X12 terminator or separator comes before any
                        // character X12 cannot hold.
                        var p = startpos + charsProcessed + 1
                        while (p < msg.length) {
                            val tc = msg[p]
                            if (isX12TermSep(tc)) return 3
                            if (!isNativeX12(tc)) break
                            p++
                        }
                        return 1
                    }
                }
            }
        }
    }

    private fun minOf(vararg values: Int): Int = values.minOrNull()!!

    /**
     * Rounds each total up to whole codewords and stores it in intCharCounts. mins counts which
     * modes share the lowest value, with the counts reset whenever a lower value appears, and that
     * value is returned. Example: totals 2.5, 3, 3 all round to 3, giving 1 in each of those mins
     * slots.
     */
    private fun findMinimums(charCounts: FloatArray, intCharCounts: IntArray, start: Int, mins: ByteArray): Int {
        var min = start
        for (i in 0 until 6) {
            val current = Math.ceil(charCounts[i].toDouble()).toInt()
            intCharCounts[i] = current
            if (min > current) {
                min = current
                Arrays.fill(mins, 0.toByte())
            }
            if (min == current) {
                mins[i]++
            }
        }
        return min
    }

    private fun isNativeC40(c: Char) = c == ' ' || c in '0'..'9' || c in 'A'..'Z'

    private fun isNativeText(c: Char) = c == ' ' || c in '0'..'9' || c in 'a'..'z'

    private fun isNativeX12(c: Char) = isX12TermSep(c) || c == ' ' || c in '0'..'9' || c in 'A'..'Z'

    private fun isX12TermSep(c: Char) = c == '\r' || c == '*' || c == '>'

    /**
     * EDIFACT covers the characters from space to caret, codes 32..94.
     */
    private fun isNativeEdifact(c: Char) = c in ' '..'^'
}
