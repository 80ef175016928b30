/*
 * Carries the privacy policy text's colour key and font name, read from named JSON fields.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class PrivacyPolicy(
    @JsonFieldName("privacy_policy_color")
    val privacyPolicyColor: String?,
    @JsonFieldName("privacy_policy_font")
    val privacyPolicyFont: String?,
) {
    // Resolves the colour key (own, then config's, then a default) against the design system.
    fun getTextColor(designSystem: VslPayWallSystem): String {
        // The default handed to textColorOrDefault comes from PayWallStyle.config, not system, and
        // is "text_primary_light" when config gives none; resolveTextColor then maps the chosen
        // key through designSystem.
        return privacyPolicyColor.textColorOrDefault(
            PayWallStyle.config?.privacyPolicy?.privacyPolicyColor ?: "text_primary_light"
        ).resolveTextColor(designSystem)
    }
}
