/*
 * Forwards to DrawScope.drawImage after unpacking both sizes with IntSizeUtil and turning the int
 * quality code into a FilterQuality.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset

/**
 * Draws an image from offset zero, with sizes packed as IntSizeUtil packs them. The mask names the
 * arguments left at their defaults (328: destination offset, fill style and blend mode).
 */
object PainterDrawScope {
    fun drawImageDefault(
        scope: DrawScope,
        image: ImageBitmap,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int,
        mask: Int
    ) {
        // With the source offset left at zero, the top-left srcSize region of image is scaled into
        // dstSize.
        scope.drawImage(
            image,
            srcSize = IntSizeUtil.toIntSize(srcSize),
            dstOffset = IntOffset.Zero,
            dstSize = IntSizeUtil.toIntSize(dstSize),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = when (filterQuality) {
                // Codes 0, 2 and 3 give None, Medium and High; 1 and every other value give Low.
                0 -> FilterQuality.None
                2 -> FilterQuality.Medium
                3 -> FilterQuality.High
                else -> FilterQuality.Low
            }
        )
    }
}
