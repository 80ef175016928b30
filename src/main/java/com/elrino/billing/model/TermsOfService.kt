package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.AdPlacement
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.CoroutineScopeFactory
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

@Keep
data class TermsOfService(
    @field:JsonFieldName("terms_of_service_color")
    val termsOfServiceColor: String?,

    @field:JsonFieldName("terms_of_service_font")
    val termsOfServiceFont: String?,
) {
    fun getTextColor(designSystem: VslPayWallSystem): String {
        // Unlike Quarterly, mergeColor runs even when termsOfServiceColor is null. The second
        // argument is the config color, or "text_primary_light" when the config or its field is
        // absent.
        val fontColor = AdPlacement.mergeColor(
            termsOfServiceColor,
            CoroutineScopeFactory.currentConfig?.termsOfService?.termsOfServiceColor ?: "text_primary_light"
        )
        return CloseableUtils.applyDesignSystem(fontColor, designSystem)
    }
}
