/*
 * Loads the tools configuration from the remote JSON string, falling back to ToolsConfigDefaults
 * when that string is empty or parsing throws. It then keeps only the banner and tool entries
 * whose required fields are valid. The result, which may be null, reaches onConfigLoaded on the IO
 * dispatcher.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import com.elrino.billing.model.ToolsConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadToolsConfig(context: Context, listener: ToolsViewModel) {
    val remoteConfig = RemoteConfigSource.DEFAULT
    val config = if (remoteConfig.getRemoteStringPreference(AiLibraryConfig.DEFAULT).isNotEmpty()) {
        try {
            JsonParser().fromJson(
                ToolsConfig::class.java,
                remoteConfig.getRemoteStringPreference(AiLibraryConfig.DEFAULT)
            ) as ToolsConfig?
        } catch (e: Exception) {
            e.toString()
            // Any exception from parsing or from the cast falls back to the defaults.
            ToolsConfigDefaults.load(context)
        }
    } else {
        ToolsConfigDefaults.load(context)
    }?.let { config ->
        config.copy(
            bannerTool = config.bannerTool?.takeIf { bannerConfig ->
                val isFeature = bannerConfig.isFeature
                // A banner is kept only when isFeature is non-null, the title and subtitle are
                // non-empty and the image URL is valid; a non-feature banner also needs a valid
                // direction, else bannerTool becomes null.
                isFeature != null &&
                        bannerConfig.bannerTitle.isNotEmpty() &&
                        bannerConfig.bannerSubtitle.isNotEmpty() && (
                        (isFeature && bannerConfig.imageUrl.isValidUrl()) || (!isFeature && bannerConfig.imageUrl.isValidUrl() && bannerConfig.bannerDirection.isValidDirection())
                        )
            },
            listTools = config.listTools?.filterTo(ArrayList()) { toolConfig ->
                val isFeature = toolConfig.isFeature
                // Tools follow the same rule; a null list becomes an empty one.
                isFeature != null && toolConfig.toolTitle.isNotEmpty() && toolConfig.toolSubtitle.isNotEmpty() && (
                        (isFeature && toolConfig.imageUrl.isValidUrl()) || (!isFeature && toolConfig.imageUrl.isValidUrl() && toolConfig.toolDirection.isValidDirection())
                        )
            } ?: arrayListOf()
        )
    }

    withContext(Dispatchers.IO) { listener.onConfigLoaded(config) }
}
