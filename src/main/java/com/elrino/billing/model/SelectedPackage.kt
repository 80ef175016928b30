package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallStyle
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName
import com.lanrilor.equalizersoundbooster.soundeffects.objectColorOrDefault
import com.lanrilor.equalizersoundbooster.soundeffects.resolveObjectColor

@Keep
data class SelectedPackage(
    @field:JsonFieldName("selected_package_object_color")
    val selectedPackageObjectColor: String?

) {
    /**
     * Returns Any because that is what resolveObjectColor yields.
     */
    fun getObjectColor(designSystem: VslPayWallSystem): Any {
        // Uses the config value when present, otherwise "primary". Either way it is only the
        // fallback passed to objectColorOrDefault.
        val objectColor = PayWallStyle.config?.selectedPackage?.selectedPackageObjectColor ?: "primary"
        return selectedPackageObjectColor.objectColorOrDefault(objectColor).resolveObjectColor(designSystem)
    }
}
