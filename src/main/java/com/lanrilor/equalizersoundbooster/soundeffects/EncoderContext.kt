/*
 * Encoders read through currentChar while pos advances and append codewords. They call
 * updateSymbolInfo with the running count, so symbolInfo names a symbol large enough for what has
 * been written.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.zxing.datamatrix.encoder.SymbolInfo
import com.google.zxing.datamatrix.encoder.SymbolShapeHint

/**
 * State of one Data Matrix high-level encoding: the message, the position reached, the codewords
 * written so far, the mode asked for next, and the smallest symbol that holds them.
 */
class EncoderContext(@JvmField val message: String) {
    @JvmField
    var pos = 0

    @JvmField
    val codewords = StringBuilder(message.length)

    /** Mode to switch to; -1 while the current mode goes on. */
    @JvmField
    var newEncoding = -1

    @JvmField
    var symbolInfo: SymbolInfo? = null

    /**
     * Call only while hasMoreCharacters is true; past the end, the string index throws.
     */
    fun currentChar(): Char = message[pos]

    fun hasMoreCharacters(): Boolean = pos < message.length

    fun writeCodeword(codeword: Char) {
        codewords.append(codeword)
    }

    /** Picks a larger symbol when len codewords no longer fit the current one. */
    fun updateSymbolInfo(len: Int) {
        val info = symbolInfo
        if (info == null || len > info.dataCapacity) {
            // symbolInfo only ever grows, since a smaller count leaves it as is. The lookup places
            // no shape limit, and with the last argument true it throws when no symbol can hold
            // len codewords.
            symbolInfo = SymbolInfo.lookup(len, SymbolShapeHint.FORCE_NONE, null, null, true)
        }
    }
}
