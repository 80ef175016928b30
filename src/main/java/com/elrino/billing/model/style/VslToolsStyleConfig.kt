/*
 * Holds screen colors as Int values, gradient end colors and two icon ids, and turns them into a
 * VslStyleConfig. Each color passes through toLongColor, and the two gradient colors become one
 * linear brush.
 */
package com.elrino.billing.model.style

import androidx.annotation.Keep
import com.elrino.billing.model.VslStyleConfig
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush as GradientBrush
import com.lanrilor.equalizersoundbooster.soundeffects.toLongColor

@Keep
data class VslToolsStyleConfig(
    val fontFamily: VslFontStyle,
    val primaryTextColor: Int,
    val secondaryTextColor: Int,
    val backgroundColor: Int,
    val gradientStartColor: Int,
    val gradientEndColor: Int,
    val iconPremium: Int,
    val iconSetting: Int
){
    /**
     * Builds a new VslStyleConfig on every call. Because the infinite end offset resolves to the
     * drawn area's size, the gradient runs diagonally from the top-left corner
     * (gradientStartColor) to the bottom-right corner (gradientEndColor).
     */
    fun toStyleConfigMap(): VslStyleConfig {
        return VslStyleConfig(
            primaryTextColor = primaryTextColor.toLongColor(),
            secondaryTextColor = secondaryTextColor.toLongColor(),
            backgroundColor = backgroundColor.toLongColor(),
            buttonGradient = GradientBrush.linearGradient(
                colors = listOf(
                    gradientStartColor.toLongColor(),
                    gradientEndColor.toLongColor()
                ),
                // Start at the zero offset, end at the infinite offset
                Offset.Zero,
                Offset.Infinite
            ),
            iconPremium = iconPremium,
            iconSetting = iconSetting
        )
    }
}
