/*
 * Describes one tool entry mapped from snake_case JSON keys; every field has a default, so the
 * class can be built with no arguments.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

/**
 * isFeature defaults to null rather than false, so an unset flag stays distinguishable from an
 * explicit false.
 */
@Keep
data class VslToolConfig(
    @JsonFieldName("image_url")
    val imageUrl: String = "",
    @JsonFieldName("tool_title")
    val toolTitle: String = "",
    @JsonFieldName("tool_subtitle")
    val toolSubtitle: String = "",
    @JsonFieldName("tool_direction")
    val toolDirection: String = "",
    @JsonFieldName("is_feature")
    val isFeature: Boolean? = null
)
