/*
 * Holds six text color strings, the light and dark versions of primary, secondary and disabled
 * text, each mapped from a JSON key through JsonFieldName, and gives one getter per color. Each
 * getter passes its own field and a fallback to colorOrDefault. The fallback is read from the
 * property of the same name on PayWallStyle.system's textColor, so that shared state has to be set
 * before the getters are called if its colors are wanted.
 */
package com.elrino.billing.model

import androidx.annotation.Keep

import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.colorOrDefault

@Keep
data class TextColor(
    @JsonFieldName("text_primary_light")
    val textPrimaryLight: String?,
    @JsonFieldName("text_secondary_light")
    val textSecondaryLight: String?,
    @JsonFieldName("text_disable_light")
    val textDisableLight: String?,
    @JsonFieldName("text_primary_dark")
    val textPrimaryDark: String?,
    @JsonFieldName("text_secondary_dark")
    val textSecondaryDark: String?,
    @JsonFieldName("text_disable_dark")
    val textDisableDark: String?,
) {
    // Each color falls back to the pay-wall system's text color, then to white.
    fun getTextPrimaryLightColor(): String =
        textPrimaryLight.colorOrDefault(
            PayWallStyle.system?.textColor?.textPrimaryLight ?: "#FFFFFF"
        )

    fun getTextSecondaryLightColor(): String =
        textSecondaryLight.colorOrDefault(
            PayWallStyle.system?.textColor?.textSecondaryLight ?: "#FFFFFF"
        )

    fun getTextDisableLightColor(): String =
        textDisableLight.colorOrDefault(
            PayWallStyle.system?.textColor?.textDisableLight ?: "#FFFFFF"
        )

    /**
     * If PayWallStyle.system or its textColor is null, the fallback is "#FFFFFF", even for the
     * dark variants.
     */
    fun getTextPrimaryDarkColor(): String =
        textPrimaryDark.colorOrDefault(
            PayWallStyle.system?.textColor?.textPrimaryDark ?: "#FFFFFF"
        )

    fun getTextSecondaryDarkColor(): String =
        textSecondaryDark.colorOrDefault(
            PayWallStyle.system?.textColor?.textSecondaryDark ?: "#FFFFFF"
        )

    fun getTextDisableDarkColor(): String =
        textDisableDark.colorOrDefault(
            PayWallStyle.system?.textColor?.textDisableDark ?: "#FFFFFF"
        )
}
