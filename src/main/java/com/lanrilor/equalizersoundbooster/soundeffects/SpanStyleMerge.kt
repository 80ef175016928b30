/*
 * One internal function that merges a partial set of span fields over a base SpanStyle and gives a
 * new SpanStyle, leaving the base unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration

/**
 * style merged with another style's fields (SpanStyle.merge): each given field wins unless it is
 * unset (null, an unspecified size or colour), in which case style's value is kept. The foreground
 * comes from the given colour when it is specified; only colour foregrounds are built here, so
 * brush and alpha leave style's foreground in place.
 */
internal fun mergeFields(
    style: SpanStyle,
    color: Long,
    brush: Brush?,
    alpha: Float,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList2?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    drawStyle: CloseableUtils?,
): SpanStyle {
    // Each field is chosen on its own. Nullable fields use the given value when it is not null,
    // the two unit fields count as unset when CategoryMapper.isUnspecified says so, and background
    // counts as unset when it equals ColorValue.UNSPECIFIED. For example, if style has a bold
    // fontWeight and fontWeight is null, bold is kept; if fontWeight is normal, normal wins. A
    // specified colour always replaces the foreground, even when style's foreground was a brush.
    return SpanStyle(
        foreground = if (color != ColorValue.UNSPECIFIED) ColorForeground(color) else style.foreground,
        fontSize = if (CategoryMapper.isUnspecified(fontSize)) style.fontSize else fontSize,
        fontWeight = fontWeight ?: style.fontWeight,
        fontStyle = fontStyle ?: style.fontStyle,
        fontSynthesis = fontSynthesis ?: style.fontSynthesis,
        fontFamily = fontFamily ?: style.fontFamily,
        fontFeatureSettings = fontFeatureSettings ?: style.fontFeatureSettings,
        letterSpacing = if (CategoryMapper.isUnspecified(letterSpacing)) style.letterSpacing else letterSpacing,
        baselineShift = baselineShift ?: style.baselineShift,
        textGeometricTransform = textGeometricTransform ?: style.textGeometricTransform,
        localeList = localeList ?: style.localeList,
        background = if (background != ColorValue.UNSPECIFIED) background else style.background,
        textDecoration = textDecoration ?: style.textDecoration,
        shadow = shadow ?: style.shadow,
        drawStyle = drawStyle ?: style.drawStyle,
    )
}
