/*
 * Holds the continue-with-ad settings, each nullable and mapped to a JSON key by JsonFieldName,
 * and derives their text color from the shared PayWallStyle.config as read at call time.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class ContinueWithAd(
    @JsonFieldName("enable_continue_with_ad") val enableContinueWithAd: Boolean?,
    @JsonFieldName("continue_with_ad_color") val continueWithAdColor: String?,
    @JsonFieldName("continue_with_ad_font") val continueWithAdFont: String?,
) {
    fun getTextColor(designSystem: VslPayWallSystem): String {
        // Falls back to the color of the current paywall config, then to a fixed design token
        val defaultColor = PayWallStyle.config?.continueWithAd?.continueWithAdColor
            ?: "text_primary_light"
        // The own color is passed through textColorOrDefault with that default, then
        // resolveTextColor maps it against designSystem.
        return continueWithAdColor.textColorOrDefault(defaultColor)
            .resolveTextColor(designSystem)
    }
}
