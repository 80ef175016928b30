/*
 * Chooses a zxing one-dimensional writer from the kind given at construction and passes each
 * encode call on to it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.UPCEWriter
import java.util.EnumMap

/**
 * EAN/UPC-E writer by kind: 0 EAN-13, 1 EAN-8, 2 UPC-E; drawn by zxing at its smallest size.
 */
class EanWriter(private val kind: Int) : BarcodeWriter {
    override fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix? {
        // Any kind other than 0 or 1, negatives included, gets UPC-E, and a new writer is made on
        // every call, so encodes share no state.
        val writer = when (kind) {
            0 -> EAN13Writer()
            1 -> EAN8Writer()
            else -> UPCEWriter()
        }
        return writer.encode(contents, format, 0, 0, hints)
    }
}
