/*
 * Encodes with zxing's UPC-A writer at width and height 0, which zxing treats as its minimum size;
 * a format other than UPC_A makes zxing throw IllegalArgumentException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.UPCAWriter
import java.util.EnumMap

/**
 * UPC-A writer, drawn by zxing at its smallest size.
 */
class UpcAWriter(private val kind: Int) : BarcodeWriter {
    override fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix? =
        UPCAWriter().encode(contents, format, 0, 0, hints)
}
