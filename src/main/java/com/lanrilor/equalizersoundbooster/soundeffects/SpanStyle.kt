/*
 * Holds text styling for a range of characters, and defines how two such styles compare, hash and
 * combine. Sizes and colors are packed into Longs, so they are compared through
 * CategoryMapper.packedEquals and ColorValue.areSameLong rather than plain ==. The foreground is a
 * SpanColor that exposes a color, a brush and an alpha. equals joins two partial checks,
 * equalsSpanFields and equalsDecorations. merge unpacks the other style's foreground and hands
 * that style's fields, together with this style, to mergeFields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration

/**
 * SpanStyle holds all styling related metadata related to ranges of characters.
 *
 */
class SpanStyle(
    val foreground: SpanColor,
    val fontSize: Long,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?,
    val fontFamily: FontFamily?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?,
    val localeList: LocaleList2?,
    val background: Long,
    val textDecoration: TextDecoration?,
    val shadow: Shadow?,
    val drawStyle: CloseableUtils?,
) {
    /**
     * Creates a SpanStyle from a plain foreground color. The color value 16 stands for an
     * unspecified color and gives an unspecified foreground.
     *
     * @param color The foreground color for text.
     */
    constructor(
        color: Long = ColorValue.UNSPECIFIED,
        fontSize: Long = CategoryMapper.UnspecifiedX4,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontSynthesis: FontSynthesis? = null,
        fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: Long = CategoryMapper.UnspecifiedX4,
        baselineShift: BaselineShift? = null,
        textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList2? = null,
        background: Long = ColorValue.UNSPECIFIED,
        textDecoration: TextDecoration? = null,
        shadow: Shadow? = null,
    ) : this(
        foreground = if (color != 16L) ColorForeground(color) else UnspecifiedForeground,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        drawStyle = null
    )

    /**
     * Compares the attributes from fontSize through background of this SpanStyle to another.
     * Does NOT compare the foreground, textDecoration, shadow, or drawStyle.
     */
    internal fun equalsSpanFields(other: SpanStyle): Boolean {
        // The identity shortcut skips all eleven field comparisons when both references are the
        // same object.
        if (this === other) return true

        // fontSize and letterSpacing are packed Longs, so equality goes through packedEquals
        // rather than ==.
        if (!CategoryMapper.packedEquals(this.fontSize, other.fontSize)) return false
        // The nullable fields use ==, so two nulls match, and null against a non-null value does
        // not match.
        if (this.fontWeight != other.fontWeight) return false
        if (this.fontStyle != other.fontStyle) return false
        if (this.fontSynthesis != other.fontSynthesis) return false
        if (this.fontFamily != other.fontFamily) return false
        if (this.fontFeatureSettings != other.fontFeatureSettings) return false
        if (!CategoryMapper.packedEquals(this.letterSpacing, other.letterSpacing)) return false
        if (this.baselineShift != other.baselineShift) return false
        if (this.textGeometricTransform != other.textGeometricTransform) return false
        if (this.localeList != other.localeList) return false
        // Background is a packed color Long and is compared with ColorValue.areSameLong.
        if (!ColorValue.areSameLong(this.background, other.background)) return false

        // Reached only when every field from fontSize through background has matched.
        return true
    }

    /**
     * Compares the foreground, TextDecoration, Shadow, and DrawStyle properties of two SpanStyles.
     */
    internal fun equalsDecorations(other: SpanStyle): Boolean {
        // Together these four checks cover what equalsSpanFields leaves out. Two styles that
        // differ only in shadow pass the span check, fail at the shadow line below, and so are not
        // equal.
        if (foreground != other.foreground) return false
        if (textDecoration != other.textDecoration) return false
        if (shadow != other.shadow) return false
        if (drawStyle != other.drawStyle) return false
        return true
    }

    /**
     * Keeps current [SpanStyle] if [other] [SpanStyle] is null, returns current [SpanStyle] merged
     * with [other] [SpanStyle] otherwise.
     *
     * @param other The [SpanStyle] to be merged with the current [SpanStyle]
     *
     * @return result of the merge between two [SpanStyle], or the original [SpanStyle] if [other]
     * is null
     */
    fun merge(other: SpanStyle?): SpanStyle {
        // A null argument returns this same instance, not a copy.
        if (other == null) return this

        // The foreground is split into its color value, brush and alpha because mergeFields takes
        // those three separately.
        val color = other.foreground
        // mergeFields gets this whole style plus each field of other. This file does not decide
        // which value wins for a field.
        return mergeFields(
            style = this,
            color = color.colorValue(),
            brush = color.brush(),
            alpha = color.alpha(),
            fontSize = other.fontSize,
            fontWeight = other.fontWeight,
            fontStyle = other.fontStyle,
            fontSynthesis = other.fontSynthesis,
            fontFamily = other.fontFamily,
            fontFeatureSettings = other.fontFeatureSettings,
            letterSpacing = other.letterSpacing,
            baselineShift = other.baselineShift,
            textGeometricTransform = other.textGeometricTransform,
            localeList = other.localeList,
            background = other.background,
            textDecoration = other.textDecoration,
            shadow = other.shadow,
            drawStyle = other.drawStyle,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStyle) return false

        // The && short-circuits, so decorations are compared only after all span fields match.
        return equalsSpanFields(other) && equalsDecorations(other)
    }

    override fun hashCode(): Int {
        // The foreground enters the hash through its color, brush and alpha, not through its own
        // hashCode.
        var result = foreground.colorValue().hashCode()
        result = 31 * result + (foreground.brush()?.hashCode() ?: 0)
        result = 31 * result + foreground.alpha().hashCode()
        // fontSize, letterSpacing and background are hashed as raw Longs. For equals and hashCode
        // to agree, styles that packedEquals or areSameLong call equal must hold identical Longs.
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        result = 31 * result + (fontStyle?.hashCode() ?: 0)
        result = 31 * result + (fontSynthesis?.hashCode() ?: 0)
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        result = 31 * result + (fontFeatureSettings?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + (baselineShift?.hashCode() ?: 0)
        result = 31 * result + (textGeometricTransform?.hashCode() ?: 0)
        result = 31 * result + (localeList?.hashCode() ?: 0)
        result = 31 * result + background.hashCode()
        result = 31 * result + (textDecoration?.hashCode() ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        // the platform style is always null and contributes 0
        result = 31 * result
        // Styles made through the secondary constructor have a null drawStyle, so this term adds 0
        // for them.
        result = 31 * result + (drawStyle?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a string representation of this [SpanStyle].
     */
    override fun toString(): String {
        // Packed values are formatted for reading: colors through colorToString, and sizes through
        // CategoryMapper.toStringDouble. platformStyle is always printed as null.
        return "SpanStyle(" +
            "color=${ColorValue.colorToString(foreground.colorValue())}, " +
            "brush=${foreground.brush()}, " +
            "alpha=${foreground.alpha()}, " +
            "fontSize=${CategoryMapper.toStringDouble(fontSize)}, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=$fontStyle, " +
            "fontSynthesis=$fontSynthesis, " +
            "fontFamily=$fontFamily, " +
            "fontFeatureSettings=$fontFeatureSettings, " +
            "letterSpacing=${CategoryMapper.toStringDouble(letterSpacing)}, " +
            "baselineShift=$baselineShift, " +
            "textGeometricTransform=$textGeometricTransform, " +
            "localeList=$localeList, " +
            "background=${ColorValue.colorToString(background)}, " +
            "textDecoration=$textDecoration, " +
            "shadow=$shadow, " +
            "platformStyle=null, " +
            "drawStyle=$drawStyle" +
            ")"
    }
}
