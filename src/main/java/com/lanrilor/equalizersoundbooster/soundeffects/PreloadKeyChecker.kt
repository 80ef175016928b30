/*
 * Two unrelated roles share the class: getInstance caches one AppContextHolder in
 * AppContextHolder.preloadKeyCheckerInstance and hands it to every later caller, and encode hands
 * QR drawing to zxing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap

/**
 * The first-open template-1 holder: hands out that template's settings (AppContextHolder), made
 * once on first use.
 */
class PreloadKeyChecker(@JvmField val type: Int) : BarcodeWriter {

    fun getInstance(): AppContextHolder {
        // The second check inside the lock stops two threads from each creating an instance.
        return AppContextHolder.preloadKeyCheckerInstance ?: synchronized(this) {
            AppContextHolder.preloadKeyCheckerInstance ?: AppContextHolder().also { AppContextHolder.preloadKeyCheckerInstance = it }
        }
    }

    /** Type 12 draws QR codes, by zxing at their smallest size. */
    override fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix? =
        QRCodeWriter().encode(contents, format, 0, 0, hints)
}
