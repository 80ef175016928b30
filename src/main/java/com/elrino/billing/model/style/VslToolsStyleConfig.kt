package com.elrino.billing.model.style

import androidx.annotation.Keep
import com.elrino.billing.model.VslStyleConfig
import com.lanrilor.equalizersoundbooster.soundeffects.GradientBrush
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
     * This converts each Int color with toLongColor and passes the icon ids through unchanged.
     */
    fun toStyleConfigMap(): VslStyleConfig {
        return VslStyleConfig(
            primaryTextColor = primaryTextColor.toLongColor(),
            secondaryTextColor = secondaryTextColor.toLongColor(),
            backgroundColor = backgroundColor.toLongColor(),
            gradientColor = GradientBrush(
                colors = listOf(
                    gradientStartColor.toLongColor(),
                    gradientEndColor.toLongColor()
                ),
                // Start at the zero offset, end at the infinite offset (two packed float bit patterns)
                0L,
                9187343241974906880L
            ),
            iconPremium = iconPremium,
            iconSettings = iconSetting
        )
    }
}
