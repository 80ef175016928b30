/*
 * Creates platform Typefaces; the two methods take style and weight in opposite argument orders,
 * an easy swap to get wrong at call sites.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Makes the platform typeface for a weight and style, from the default family or sans-serif.
 */
interface TypefaceFactory {
    fun createTypefaceForStyle(style: Int, weight: FontWeight): Typeface

    fun createSansSerifTypeface(family: FontFamily, weight: FontWeight, style: Int): Typeface
}
