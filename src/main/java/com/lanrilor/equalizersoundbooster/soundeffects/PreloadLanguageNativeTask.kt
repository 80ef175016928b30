/*
 * The flags are read once, at the start. Each enabled floor starts a load under its own key and
 * suspends until that key settles, so floors run one after another, never together.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Preloads the first language screen's native ad (LFO1) from the splash: the enabled floors are
 * tried in order and the first one that loads ends the chain. The language screen picks its
 * variant from whichever key holds an ad.
 */
internal class PreloadLanguageNativeTask(val activity: LauncherActivity, val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flags = RemoteFlags.flags
        val manager = PreloadManager.getInstance()
        val floors = listOf(
            flags.isLfo1Primary() to "PRELOAD_KEY_NATIVE_LFO1_2FLOOR",
            flags.isLfo1Secondary() to "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1",
            flags.isLfo1Tertiary() to "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2",
        )
        for ((enabled, key) in floors) {
            if (!enabled) continue
            manager.loadNativeAd(activity, VslTemplate4Object.getNativeConfigFor(key))
            // With floors 1 and 3 enabled and floor 1 yielding nothing, floor 3 loads next; if
            // every floor fails, the task just ends.
            if (manager.awaitPreloadedAd(key) != null) return
        }
    }
}
