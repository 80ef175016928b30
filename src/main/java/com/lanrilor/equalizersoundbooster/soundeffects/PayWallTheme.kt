/*
 * Builds the paywall's text styles from one font family and passes them down the composition
 * through a static composition local. ThemeProvider.provide installs a PayWallTypography for the
 * chosen font around some content. Code that reads localTypography with no provider above it gets
 * the default, which is built from FontFamily.Default. Each typography holds sixteen TextStyles:
 * four sizes, each in four weights.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The paywall's fonts and typography. The paywall config names one of three fonts; their files
 * don't ship with the app, so each draws in the platform's sans-serif.
 */
object PayWallTheme {
    @JvmField
    val plusJakartaSansFont: FontFamily = FontFamily.SansSerif

    @JvmField
    val gilroyFont: FontFamily = FontFamily.SansSerif

    @JvmField
    val montserratFont: FontFamily = FontFamily.SansSerif

    /**
     * This is the typography's font wherever no provider is present.
     */
    @JvmField
    val defaultFont: FontFamily = FontFamily.Default

    /**
     * Because this local is static, providing a new value recomposes everything under the
     * provider, not only the places that read it.
     */
    @JvmField
    val localTypography = staticCompositionLocalOf { PayWallTypography(defaultFont) }
}

// Four text groups of one font, each in the font's four weights
class PayWallTypography(font: FontFamily) {
    /**
     * The sizes step down by 4 sp per group: 20, 16, 14 and 12.
     */
    val headline = PayWallTextWeights(font, 20.sp)
    val label = PayWallTextWeights(font, 16.sp)
    val body = PayWallTextWeights(font, 14.sp)
    val caption = PayWallTextWeights(font, 12.sp)
}

class PayWallTextWeights(font: FontFamily, size: TextUnit) {
    /**
     * The four weights are 700, 600, 500 and 400, in that order.
     */
    val bold = TextStyle(fontFamily = font, fontSize = size, fontWeight = FontWeight.Bold)
    val semiBold = TextStyle(fontFamily = font, fontSize = size, fontWeight = FontWeight.SemiBold)
    val medium = TextStyle(fontFamily = font, fontSize = size, fontWeight = FontWeight.Medium)
    val regular = TextStyle(fontFamily = font, fontSize = size, fontWeight = FontWeight.Normal)
}

object ThemeProvider {
    // Runs content with the typography of font, at the composer's position
    @JvmStatic
    fun provide(font: FontFamily, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.runComposable {
            // A new PayWallTypography is built each time provide composes.
            CompositionLocalProvider(PayWallTheme.localTypography provides PayWallTypography(font)) {
                // content is called with changed 0, so it gets no hints that would let it skip.
                content.invoke(currentComposer, 0)
            }
        }
    }
}

// The continue button's colour when the config gives none
object PaletteColors {
    /**
     * 0xFF2F80ED is in ARGB order with a fully opaque alpha. It is stored in the same packed Long
     * form that selectedColor returns.
     */
    @JvmField
    val defaultButton: Long = Color(0xFF2F80ED).value.toLong()
}
