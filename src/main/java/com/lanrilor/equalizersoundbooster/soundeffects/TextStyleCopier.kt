/*
 * Merges override values onto a StyleAttributes, where Int.MIN_VALUE, null, 0 for letterSpacing or
 * an unspecified background each mean keep the original field. When every argument is such a
 * sentinel or already equals the current value, the same instance comes back; otherwise a new one
 * is built field by field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion as MotionStyle
import com.lanrilor.equalizersoundbooster.soundeffects.CategoryMapper as MiscUtils

object TextStyleCopier {
    @JvmField
    val DEFAULT_LONG = TextUnits.UNSPECIFIED
    const val DEFAULT_INT = 0

    init {
        val kinds = TextUnits.KINDS
    }

    @JvmStatic
    fun copyWith(
        from: StyleAttributes,
        fontWeight: Int,
        textAlign: Int,
        background: Long,
        decoration: TextIndent?,
        shadow: PlatformParagraphStyle?,
        textShadow: LineHeightStyle?,
        letterSpacing: Int,
        height: Int,
        textMotion: MotionStyle?
    ): StyleAttributes {
        // Example: only fontWeight = 700 with from.fontWeight already 700 returns from itself, so
        // an unchanged style keeps its identity; a letterSpacing of 0 can never be applied as an
        // override.
        if ((fontWeight == Int.MIN_VALUE || fontWeight == from.fontWeight) &&
            (MiscUtils.isUnspecified(background) || TextUnits.isSame(background, from.background)) &&
            (decoration == null || decoration == from.decoration) &&
            (textAlign == Int.MIN_VALUE || textAlign == from.textAlign) &&
            (shadow == null || shadow == from.shadow) &&
            (textShadow == null || textShadow == from.textShadow) &&
            (letterSpacing == 0 || letterSpacing == from.letterSpacing) &&
            (height == Int.MIN_VALUE || height == from.height) &&
            (textMotion == null || textMotion == from.textMotion)
        ) return from

        // Same as shadow ?: from.shadow below: a given shadow wins, otherwise the original is
        // kept.
        val fromShadow = from.shadow
        return StyleAttributes(
            if (fontWeight == Int.MIN_VALUE) from.fontWeight else fontWeight,
            if (textAlign == Int.MIN_VALUE) from.textAlign else textAlign,
            if (MiscUtils.isUnspecified(background)) from.background else background,
            decoration ?: from.decoration,
            if (fromShadow != null && shadow == null) fromShadow else shadow,
            textShadow ?: from.textShadow,
            if (letterSpacing == 0) from.letterSpacing else letterSpacing,
            if (height == Int.MIN_VALUE) from.height else height,
            textMotion ?: from.textMotion
        )
    }
}
