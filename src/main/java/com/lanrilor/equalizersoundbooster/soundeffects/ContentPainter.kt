/*
 * Adapts Compose's Painter to two plain abstract methods: onDraw passes its receiver scope to
 * drawInto, and intrinsicSize unpacks getPackedSize on every read. The companion moves sizes
 * between draw scopes and contexts as packed Longs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * A Compose Painter whose drawing and intrinsic size are given by drawInto and getPackedSize
 * (a size packed as two floats, see PixelConverter), so Java subclasses can write them.
 */
abstract class ContentPainter : Painter() {
    abstract fun drawInto(scope: DrawScope)

    abstract fun getPackedSize(): Long

    override val intrinsicSize: Size
        get() = Size(getPackedSize())

    override fun DrawScope.onDraw() {
        drawInto(this)
    }

    companion object {
        /** The packed size of the area a draw scope draws into. */
        @JvmStatic
        fun sizeOf(scope: DrawScope): Long = scope.size.packedValue

        /** The packed size a draw context currently reports. */
        @JvmStatic
        fun sizeOf(context: DrawContext): Long = context.size.packedValue

        /** Sets a draw context's size back to a packed size. */
        @JvmStatic
        fun resize(context: DrawContext, size: Long) {
            // Size(packed) reads the width from the high 32 bits and the height from the low 32
            // bits, so pass a value such as sizeOf returns.
            context.size = Size(size)
        }
    }
}
