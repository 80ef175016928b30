/*
 * Groups text and background colours, a button gradient brush and two Int icon values; only
 * buttonGradient has a default, so callers must supply the other five.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.ColorPalette
import com.lanrilor.equalizersoundbooster.soundeffects.ColorValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/**
 * In Compose an Offset.Infinite end resolves to the drawing area's far corner, so the default
 * gradient spans each shape diagonally.
 */
@Keep
data class VslStyleConfig  (
    val primaryTextColor: ColorValue,
    val secondaryTextColor: ColorValue,
    val backgroundColor: ColorValue,
    // Default gradient runs from the zero offset to the infinite offset
    val buttonGradient: Brush = Brush.linearGradient(
        listOf(
            ColorValue(ColorPalette.gradientStart),
            ColorValue(ColorPalette.gradientEnd),
        ),
        Offset.Zero,
        Offset.Infinite,
    ),
    val iconPremium: Int,
    val iconSetting: Int,
)
