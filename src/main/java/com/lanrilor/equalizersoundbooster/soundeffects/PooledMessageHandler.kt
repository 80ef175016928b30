/*
 * Two typeface factories. One builds from a style int and a weight and always returns a Typeface.
 * The other builds from a Compose family, and its nullable return lets an implementer decline a
 * family.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Makes platform typefaces for a weight and style, from the default family or a generic family.
 */
interface PooledMessageHandler {
    fun createTypeface(style: Int, weight: FontWeight): Typeface

    fun createFromFamily(fontFamily: FontFamily, weight: FontWeight, style: Int): Typeface?
}
