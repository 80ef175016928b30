package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.appcompat.app.AppCompatActivity

/**
 * Builds the native ad helper of a first-open screen from its NativeConfig: a single unit makes a
 * plain request, two or three units a high-floor request backed by the all-price one. No config,
 * no ad.
 */
object AdIntegrationUtil {
    fun createAdHelper(activity: AppCompatActivity, config: NativeConfig?): NativeAdHelper? {
        config ?: return null
        val request = when (val unit = config.adUnitId) {
            is AdUnitIdSingle -> RequestBase(unit.adUnitId, config.isPreloadable, config.sequence)
            is AdUnitIdDouble -> MultiSourceRequest(unit.adUnitIdHighPriority, unit.adUnitIdLowPriority, config.isPreloadable, config.sequence)
            is AdUnitIdTriple -> MultiSourceRequest(unit.adUnitIdHighPriority, unit.adUnitIdLowPriority, config.isPreloadable, config.sequence)
            else -> return null
        }
        return NativeAdHelper(activity, activity, request)
    }
}
