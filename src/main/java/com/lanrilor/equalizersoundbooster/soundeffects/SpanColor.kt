/*
 * The foreground of a text span as three readings: a packed colour, an optional brush and an
 * alpha, with two colour-only implementations.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.Brush

/**
 * How a span's text is painted: a packed colour (ColorValue), a brush, and the alpha applied to it.
 * A plain colour has no brush; an unspecified foreground has the unspecified colour.
 */
interface SpanColor {
    fun colorValue(): Long

    fun brush(): Brush?

    fun alpha(): Float
}

/** A foreground painted with one colour; its alpha is the colour's own. */
data class ColorForeground(val color: Long) : SpanColor {
    /**
     * Gives the packed Long exactly as it was stored.
     */
    override fun colorValue(): Long = color

    override fun brush(): Brush? = null

    /**
     * Unpacks the alpha channel from the colour. As a data class, two foregrounds with the same
     * Long are equal.
     */
    override fun alpha(): Float = ColorValue(color).alpha
}

/** The foreground of a span that sets no colour (ColorValue.UNSPECIFIED, no brush). */
object UnspecifiedForeground : SpanColor {
    override fun colorValue(): Long = ColorValue.UNSPECIFIED

    override fun brush(): Brush? = null

    /**
     * NaN marks that no alpha exists, because there is no colour to take it from.
     */
    override fun alpha(): Float = Float.NaN
}
