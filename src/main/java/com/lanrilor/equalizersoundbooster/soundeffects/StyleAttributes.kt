package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion as MotionStyle

/**
 * Paragraph-level text attributes (see TextStyleCopier.copyWith). Int.MIN_VALUE in fontWeight,
 * textAlign and height, 0 in letterSpacing, an unspecified packed background and null objects mean
 * the attribute is not set.
 */
class StyleAttributes(
    val fontWeight: Int,
    val textAlign: Int,
    val background: Long,
    val decoration: TextIndent?,
    val shadow: PlatformParagraphStyle?,
    val textShadow: LineHeightStyle?,
    val letterSpacing: Int,
    val height: Int,
    val textMotion: MotionStyle?,
)
