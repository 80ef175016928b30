/*
 * Holds an optional banner tool and an optional tool list from JSON, and both default to null when
 * left out.
 */
package com.elrino.billing.model

import androidx.annotation.Keep

import com.lanrilor.equalizersoundbooster.soundeffects.JsonFieldName

@Keep
data class ToolsConfig(
    @JsonFieldName("banner_tool")
    val bannerTool: VslBannerToolConfig? = null,
    @JsonFieldName("list_tools")
    val listTools: List<VslToolConfig>? = null,
)
