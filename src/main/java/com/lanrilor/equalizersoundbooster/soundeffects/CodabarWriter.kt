/*
 * Encodes text as a Codabar barcode by delegating to zxing's CodaBarWriter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.CodaBarWriter
import java.util.EnumMap

/**
 * Codabar writer, drawn by zxing at its smallest size.
 */
class CodabarWriter : BarcodeWriter {
    /**
     * zxing widens the requested width and height of 0 to the code's own minimum. A format other
     * than CODABAR, or text that Codabar cannot encode, makes zxing throw
     * IllegalArgumentException.
     */
    override fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix? =
        CodaBarWriter().encode(contents, format, 0, 0, hints)
}
