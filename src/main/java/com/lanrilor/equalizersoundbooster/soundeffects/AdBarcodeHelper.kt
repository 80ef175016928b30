package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.pdf417.PDF417Writer
import java.util.EnumMap

/**
 * PDF417 writer, drawn by zxing at its smallest size.
 */
class AdBarcodeHelper : BarcodeWriter {
    override fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix? =
        PDF417Writer().encode(contents, format, 0, 0, hints)
}
