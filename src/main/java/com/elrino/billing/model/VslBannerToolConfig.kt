/*
 * Holds a banner's image URL, title, subtitle and direction strings, plus an optional feature flag
 * that stays null when not given.
 */
package com.elrino.billing.model

import androidx.annotation.Keep
import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

@Keep
data class VslBannerToolConfig(
    @JsonFieldName("image_url")
    val imageUrl: String = "",
    @JsonFieldName("banner_title")
    val bannerTitle: String = "",
    @JsonFieldName("banner_subtitle")
    val bannerSubtitle: String = "",
    @JsonFieldName("banner_direction")
    val bannerDirection: String = "",
    @JsonFieldName("is_feature")
    val isFeature: Boolean? = null,
)
