package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.ColorPalette
import com.lanrilor.equalizersoundbooster.soundeffects.ColorValue
import com.lanrilor.equalizersoundbooster.soundeffects.GradientBrush
import com.lanrilor.equalizersoundbooster.soundeffects.PaintBrush

/**
 * Text and background colors and both icon resources have no defaults and must always be passed.
 * Only the button gradient is optional, falling back to the palette's start and end colors over
 * the default offsets.
 */
@Keep
data class VslStyleConfig  (
    val primaryTextColor: ColorValue,
    val secondaryTextColor: ColorValue,
    val backgroundColor: ColorValue,
    // Default gradient runs from the zero offset to the packed infinite offset
    val buttonGradient: PaintBrush = GradientBrush(
        listOf(
            ColorValue(ColorPalette.gradientStart),
            ColorValue(ColorPalette.gradientEnd),
        ),
        0L,
        9187343241974906880L,
    ),
    val iconPremium: Int,
    val iconSetting: Int,
)
