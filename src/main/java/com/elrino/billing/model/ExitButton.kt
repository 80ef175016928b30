/*
 * Holds exit button settings mapped from JSON by JsonFieldName, all nullable, and derives the
 * button's object color from the shared PayWallStyle.config read at call time.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.objectColorOrDefault
import com.lanrilor.equalizersoundbooster.soundeffects.resolveObjectColor

@Keep
data class ExitButton(
    @JsonFieldName("enable_exit_button") val enableExitButton: Boolean?,
    @JsonFieldName("exit_button_object_color") val exitButtonObjectColor: String?,
    @JsonFieldName("exit_button_delay") val exitButtonDelay: Long?
) {

    /**
     * Returns Any rather than String because it hands back whatever resolveObjectColor yields for
     * designSystem.
     */
    fun getObjectColor(designSystem: VslPayWallSystem): Any {
        // Falls back to the color of the current paywall config, then to the primary object color
        val defaultColor = PayWallStyle.config?.exitButton?.exitButtonObjectColor
            ?: "primary"
        return exitButtonObjectColor.objectColorOrDefault(defaultColor)
            .resolveObjectColor(designSystem)
    }
}
