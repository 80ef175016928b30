/*
 * A contract for turning a string into a BitMatrix of one barcode format, steered by encode hints;
 * encode may return null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/**
 * A barcode writer that draws contents in one format at the writer's own size; unsupported
 * formats throw.
 */
interface BarcodeWriter {
    fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix?
}
