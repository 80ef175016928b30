package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.AdPlacement
import com.lanrilor.equalizersoundbooster.soundeffects.CloseableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.CoroutineScopeFactory
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

@Keep
data class SelectedPackage(
    @field:JsonFieldName("selected_package_object_color")
    val selectedPackageObjectColor: String?

) {
    /**
     * Returns Any because that is what applyDesignSystemObject yields.
     */
    fun getObjectColor(designSystem: VslPayWallSystem): Any {
        // Uses the config value when present, otherwise "primary". Either way it is only the
        // fallback passed to pickColor.
        val objectColor = CoroutineScopeFactory.currentConfig?.selectedPackage?.selectedPackageObjectColor ?: "primary"
        return CloseableUtils.applyDesignSystemObject(
            AdPlacement.pickColor(selectedPackageObjectColor, objectColor), designSystem
        )
    }
}
