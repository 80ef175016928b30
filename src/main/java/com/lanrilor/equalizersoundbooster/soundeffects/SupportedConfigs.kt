/*
 * Immutable set of the two bitmap configs that need no conversion before a transformation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Bitmap

/**
 * Bitmap configs that transformations take as they are; other bitmaps are redrawn first.
 */
object SupportedConfigs {
    @JvmField
    val ALL: Set<Bitmap.Config> = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
