/*
 * Converts in both directions. toImage wraps a drawable in DrawableImage, and toDrawable unwraps
 * it again. Any other image, or any drawable passed to toBitmap, is rasterized into a new bitmap
 * drawn at its intrinsic size.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Moves decoded images between the loader's Renderable and Android drawables and bitmaps.
 */
object ImageDefaultsHelper {
    /** A drawable image gives back its drawable; any other image is drawn into a bitmap. */
    @JvmStatic
    fun toDrawable(image: Renderable, resources: Resources): Drawable {
        if (image is DrawableImage) {
            // The same drawable comes back, not a copy.
            return image.drawable
        }
        // Sizes below 1 are raised to 1 because createBitmap rejects zero sizes.
        val bitmap = Bitmap.createBitmap(maxOf(1, image.width), maxOf(1, image.height), Bitmap.Config.ARGB_8888)
        image.draw(Canvas(bitmap))
        return BitmapDrawable(resources, bitmap)
    }

    @JvmStatic
    fun toImage(drawable: Drawable): Renderable = DrawableImage(drawable)

    /**
     * Draws the drawable into a new bitmap of the given config. The size is the drawable's own
     * (Dimension has only DEFAULT, the source's size), at least 1 x 1; scale and precision don't
     * change it then.
     */
    @JvmStatic
    fun toBitmap(drawable: Drawable, config: Bitmap.Config, size: Dimension, scale: ScaleType, allowInexactSize: Boolean): Bitmap {
        // A drawable with no intrinsic size reports -1, which becomes 1 here.
        val width = maxOf(1, drawable.intrinsicWidth)
        val height = maxOf(1, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(width, height, config)
        // The bounds are saved and then restored, so drawing at bitmap size doesn't change where
        // the caller's drawable is laid out.
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = bounds
        return bitmap
    }
}

/**
 * An image backed by a drawable; its size in bytes is what an ARGB_8888 bitmap of it would take.
 */
class DrawableImage(val drawable: Drawable) : Renderable {
    override fun draw(windowDecorCanvas: Canvas) {
        // Draws within the drawable's current bounds, which are not set here.
        drawable.draw(windowDecorCanvas)
    }

    override fun getWidth(): Int = drawable.intrinsicWidth

    override fun getHeight(): Int = drawable.intrinsicHeight

    /**
     * Example: 100 x 50 gives 4 * 100 * 50 = 20000 bytes, and an intrinsic size of -1 counts as 0.
     */
    override fun getSize(): Long = 4L * maxOf(0, drawable.intrinsicWidth) * maxOf(0, drawable.intrinsicHeight)

    override fun isLoaded(): Boolean = true
}
