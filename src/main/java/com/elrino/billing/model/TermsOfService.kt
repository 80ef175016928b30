package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class TermsOfService(
    @field:JsonFieldName("terms_of_service_color")
    val termsOfServiceColor: String?,

    @field:JsonFieldName("terms_of_service_font")
    val termsOfServiceFont: String?,
) {
    fun getTextColor(designSystem: VslPayWallSystem): String {
        // Unlike Quarterly, textColorOrDefault runs even when termsOfServiceColor is null. The second
        // argument is the config color, or "text_primary_light" when the config or its field is
        // absent.
        val fontColor = termsOfServiceColor.textColorOrDefault(
            PayWallStyle.config?.termsOfService?.termsOfServiceColor ?: "text_primary_light"
        )
        return fontColor.resolveTextColor(designSystem)
    }
}
