package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Density whose sp and dp conversions go through a FontScaleConverter, for nonlinear font scaling.
 */
data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {

    override fun toSp(dp: Float): TextUnit = converter.convertDpToSp(dp).sp

    override fun toPx(sp: TextUnit): Float {
        // Fails fast on any other unit, such as em.
        check(sp.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(sp.value)
    }
}
