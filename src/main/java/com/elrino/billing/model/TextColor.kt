package com.elrino.billing.model

import androidx.annotation.Keep

import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityScopes
import com.lanrilor.equalizersoundbooster.soundeffects.CoroutineBuilders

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
        ActivityScopes.colorOrDefault(
            textPrimaryLight,
            CoroutineBuilders.payWallSystem?.textColor?.textPrimaryLight ?: "#FFFFFF"
        )

    /**
     * Fallback order: this object's value, then the pay-wall system's matching field, then
     * "#FFFFFF". The pay-wall lookup is read on every call, so a later config change is seen.
     */
    fun getTextSecondaryLightColor(): String =
        ActivityScopes.colorOrDefault(
            textSecondaryLight,
            CoroutineBuilders.payWallSystem?.textColor?.textSecondaryLight ?: "#FFFFFF"
        )

    fun getTextDisableLightColor(): String =
        ActivityScopes.colorOrDefault(
            textDisableLight,
            CoroutineBuilders.payWallSystem?.textColor?.textDisableLight ?: "#FFFFFF"
        )

    /**
     * Dark variants also fall back to white, the same as the light ones; nothing here picks a
     * darker default.
     */
    fun getTextPrimaryDarkColor(): String =
        ActivityScopes.colorOrDefault(
            textPrimaryDark,
            CoroutineBuilders.payWallSystem?.textColor?.textPrimaryDark ?: "#FFFFFF"
        )

    fun getTextSecondaryDarkColor(): String =
        ActivityScopes.colorOrDefault(
            textSecondaryDark,
            CoroutineBuilders.payWallSystem?.textColor?.textSecondaryDark ?: "#FFFFFF"
        )

    /**
     * If this object is itself the pay-wall system's text color, a null field falls through to
     * white.
     */
    fun getTextDisableDarkColor(): String =
        ActivityScopes.colorOrDefault(
            textDisableDark,
            CoroutineBuilders.payWallSystem?.textColor?.textDisableDark ?: "#FFFFFF"
        )
}
