/*
 * A suspend function object: each call runs one load from a single ad unit and tags the result
 * with its layout.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the splash's full-screen native ad from one ad unit and sets the layout it is shown in;
 * null when no ad came (the splash then goes on without an ad).
 */
internal class NativeFullScreenLoadTask(
    val adUnit: String,
    val activity: LauncherActivity,
    val layoutId: Int,
    val unused: Any?
) : suspend (CoroutineScope) -> NativeAdResult? {
    override suspend fun invoke(scope: CoroutineScope): NativeAdResult? {
        // Any result that is not a LoadedNativeAd, null included, ends the task with null, so a
        // failed load never reaches the layout step.
        val loaded = SingleLoadStrategy(adUnit, 1).loadAd(activity) as? LoadedNativeAd ?: return null
        // also sets layoutId on the loaded result and then returns that same object.
        return loaded.nativeAd.also { it.layoutId = layoutId }
    }
}
