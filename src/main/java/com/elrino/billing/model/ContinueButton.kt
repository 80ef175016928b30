/*
 * Holds a paywall continue button's label and two colors from JSON; the label color goes through
 * the text color helpers and the fill color through the object color helpers, each resolved
 * against a design system.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.objectColorOrDefault
import com.lanrilor.equalizersoundbooster.soundeffects.resolveObjectColor
import com.lanrilor.equalizersoundbooster.soundeffects.resolveTextColor
import com.lanrilor.equalizersoundbooster.soundeffects.textColorOrDefault

@Keep
data class ContinueButton(
    @JsonFieldName("continue_button_content")
    val continueButtonContent: String?,
    @JsonFieldName("continue_button_color")
    val continueButtonColor: String?,
    @JsonFieldName("continue_button_object_color")
    val continueButtonObjectColor: String?,
) {

    /**
     * Returns Any because that is what resolveObjectColor yields; the fallback is the configured
     * object color, or "gradiant" if any link in that chain is null.
     */
    fun getObjectColor(designSystem: VslPayWallSystem): Any = continueButtonObjectColor.objectColorOrDefault(
        PayWallStyle.config?.continueButton?.continueButtonObjectColor ?: "gradiant"
    ).resolveObjectColor(designSystem)

    /**
     * The fallback here is "text_primary_dark", not the light token that the other sections use.
     */
    fun getTextColor(designSystem: VslPayWallSystem): String =
        continueButtonColor.textColorOrDefault(
            PayWallStyle.config?.continueButton?.continueButtonColor ?: "text_primary_dark"
        ).resolveTextColor(designSystem)
}
