/*
 * Compose Density that converts between dp and sp through a FontScaleConverter, so text scaling
 * can be non-linear rather than a plain multiply by fontScale.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {

    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        val sp = this
        // Any unit other than Sp fails this check with IllegalStateException.
        check(sp.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(sp.value))
    }
}
