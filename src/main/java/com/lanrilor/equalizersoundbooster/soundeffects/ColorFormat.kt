/*
 * Turns packed colour Longs into text. ColorFormat rebuilds a Compose Color and uses its toString,
 * and ColorText appends that text and then a suffix.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A packed colour as Compose prints it, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)".
 */
object ColorFormat {
    @JvmStatic
    fun format(color: Long): String = ColorValue(color).toString()
}

/**
 * Appends a packed colour's text and then the given text to a builder.
 */
object ColorText {
    /**
     * For example, appendColor(c, "; ", sb) leaves sb ending in c's Color text followed by "; ".
     */
    @JvmStatic
    fun appendColor(color: Long, text: String, sb: StringBuilder) {
        sb.append(ColorFormat.format(color))
        sb.append(text)
    }
}
