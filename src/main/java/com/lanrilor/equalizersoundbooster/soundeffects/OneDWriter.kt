/*
 * Chooses a zxing one-dimensional writer from kind on every call and passes the contents, format
 * and hints through unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.ITFWriter
import java.util.EnumMap

/**
 * One-dimensional writer by kind: 0 ITF, 1 Code 128, 2 Code 39, 3 Code 93; drawn by zxing at its
 * smallest size.
 */
class OneDWriter(private val kind: Int) : BarcodeWriter {
    override fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix? {
        // Any other kind, negative ones included, falls back to Code 93.
        val writer = when (kind) {
            0 -> ITFWriter()
            1 -> Code128Writer()
            2 -> Code39Writer()
            else -> Code93Writer()
        }
        // Each zxing writer accepts only its own format and throws IllegalArgumentException for
        // any other.
        return writer.encode(contents, format, 0, 0, hints)
    }
}
