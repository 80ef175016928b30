/*
 * Turns packed arguments and a defaults bitmask into one merged TextStyle and the BasicText
 * parameters. An argument is read only when its mask bit is clear; otherwise a neutral value is
 * used, so omitted style fields keep style's own values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The paywall's Text, called the compiled way: colour, font size, letter spacing and line height as
 * packed values, and a defaults mask in which each set bit says that argument was left out (bits 3
 * font size, 7 letter spacing, 8 decoration, 9 alignment, 10 line height, 11 overflow, 12 soft
 * wrap, 13 max lines, 14 min lines, 1 modifier, 2 colour). It draws with BasicText, the overriding
 * values merged into style.
 */
object TextComponents {

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // Bit n set means argument n was left out; for example, defaults 0x0C sets bits 2 and 3,
        // dropping colour and font size.
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        // TextUnit.Unspecified and a null decoration are what merge treats as absent, so style's
        // own size, spacing, line height and decoration survive.
        val merged = style.merge(
            color = if (left(2)) ColorValue.Unspecified else ColorValue(color),
            fontSize = if (left(3)) TextUnit.Unspecified else unitOf(fontSize),
            letterSpacing = if (left(7)) TextUnit.Unspecified else unitOf(letterSpacing),
            textDecoration = if (left(8)) null else textDecoration,
            textAlign = if (left(9) || textAlign == null) TextAlign.Unspecified else textAlign,
            lineHeight = if (left(10)) TextUnit.Unspecified else unitOf(lineHeight),
        )
        composer.runComposable {
            // A null modifier falls back to the plain Modifier; bit 12 forces softWrap to true
            // whatever was passed, maxLines falls back to no limit and minLines to 1.
            BasicText(
                text, if (left(1) || modifier == null) Modifier else modifier, merged,
                overflow = if (left(11)) TextOverflow.Clip else overflowOf(overflow),
                softWrap = left(12) || softWrap,
                maxLines = if (left(13)) Int.MAX_VALUE else maxLines,
                minLines = if (left(14)) 1 else minLines,
            )
        }
    }

    // A packed TextUnit: the unit type in the high word (1 sp, 2 em), the value's float bits in the low
    private fun unitOf(packed: Long): TextUnit = when (packed ushr 32) {
        // For example, 0x141400000 has type 1 and float bits 0x41400000, which is 12.0, giving
        // 12.sp; any other high word gives Unspecified.
        1L -> Float.fromBits(packed.toInt()).sp
        2L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    private fun overflowOf(value: Int): TextOverflow = when (value) {
        // Every code except 2 and 3 clips.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
