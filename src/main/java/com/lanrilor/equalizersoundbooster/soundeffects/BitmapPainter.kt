/*
 * Draws a bitmap region of srcSize, stretched to the current draw area, using the alpha and color
 * filter that Compose passes in through applyAlpha and applyColorFilter. The init block checks
 * srcSize against the bitmap, then copies it into dstSize, which becomes the intrinsic size. Each
 * draw rounds the scope size to whole pixels and hands it, with the stored alpha, filter and
 * quality, to PainterDrawScope.drawImageDefault. Equality and hashing use image, srcSize and
 * filterQuality but not alpha or colorFilter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter as PainterColorFilter
import androidx.compose.ui.graphics.ImageBitmap as ImageBitmapHolder
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter as BasePainter

/**
 * srcSize holds the width in its upper 32 bits and the height in its lower 32, which is how init
 * reads it; a 100×50 region is (100L shl 32) or 50L.
 */
class BitmapPainter(
    @JvmField
    val image: ImageBitmapHolder,
    @JvmField
    val srcSize: Long
) : BasePainter() {
    /**
     * In toString, 0 to 3 read as None, Low, Medium and High, so the default 1 is Low.
     */
    @JvmField
    var filterQuality: Int = 1

    /**
     * Set once in init to srcSize, so the intrinsic size always equals the source region.
     */
    @JvmField
    val dstSize: Long

    @JvmField
    var alpha: Float

    @JvmField
    var colorFilter: PainterColorFilter? = null

    override val intrinsicSize: Size
        get() = IntSizeUtil.toSize(this.dstSize)

    /**
     * Returning true tells Compose that this painter applies the alpha itself in draw.
     */
    override fun applyAlpha(f: Float): Boolean {
        this.alpha = f
        return true
    }

    override fun applyColorFilter(filter: PainterColorFilter?): Boolean {
        this.colorFilter = filter
        return true
    }

    override fun DrawScope.onDraw() = draw(this)

    /**
     * A 120.6×80.4 scope rounds to 121×80 before packing.
     */
    fun draw(scope: DrawScope) {
        val drawSize = IntSizeUtil.pack(
            Math.round(SizeUtil.width(scope.currentSize())),
            Math.round(SizeUtil.height(scope.currentSize()))
        )
        PainterDrawScope.drawImageDefault(
            scope,
            this.image,
            this.srcSize,
            drawSize,
            this.alpha,
            this.colorFilter,
            this.filterQuality,
            328
        )
    }

    /**
     * Two painters that differ only in alpha or colorFilter compare equal.
     */
    override fun equals(oo: Any?): Boolean {
        if (this === oo) {
            return true
        }
        return oo is BitmapPainter &&
            this.image == (oo.let { it as? BitmapPainter })?.image &&
            IntOffsetUtil.offsetsEqual(0L, 0L) &&
            IntSizeFormat.sizesEqual(this.srcSize, oo.srcSize) &&
            this.filterQuality == oo.filterQuality
    }

    override fun hashCode(): Int {
        val j = 31
        val j2 = 31
        return this.filterQuality + HashUtil.mix(
            HashUtil.mix(
                this.image.hashCode() * j,
                j2,
                0L
            ),
            j2,
            this.srcSize
        )
    }

    override fun toString(): String {
        return "BitmapPainter(image=" + this.image +
                ", srcOffset=" + IntOffsetUtil.offsetToString(0L) +
                ", srcSize=" + IntSizeFormat.sizeToString(this.srcSize) +
                ", filterQuality=" +
                (when (this.filterQuality) {
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                }) + ')'
    }

    init {
        // The source offset is always zero; the size must fit inside the bitmap.
        if (0 < 0 ||
            0 < 0 ||
            (this.srcSize shr 32).toInt() < 0 ||
            (this.srcSize and 0xffffffffL).toInt() < 0 ||
            (this.srcSize shr 32).toInt() > this.image.bitmap.getWidth() ||
            (this.srcSize and 0xffffffffL).toInt() > this.image.bitmap.getHeight()
        ) {
            // This is hit when a dimension is negative or larger than the bitmap, for example a
            // 200×50 srcSize on a 100×100 bitmap.
            throw IllegalArgumentException("Failed requirement.")
        }
        this.dstSize = this.srcSize
        this.alpha = 1.0f
    }
}
