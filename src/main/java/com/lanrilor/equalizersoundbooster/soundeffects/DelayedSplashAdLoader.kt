/*
 * Runs as the splash screen's banner step: on the main thread it waits for the activity's
 * AdLifecycleController, then marks the activity as navigated.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The splash banner (adDeferred, started when the splash init awaits it): loads the banner slot
 * that LauncherAdTask(0) builds from the splash config. With no banner slot LauncherAdTask has
 * already marked the activity navigated; otherwise it is marked once the load ends, loaded or not.
 * adDeferred's scope runs on IO, so the slot (a lifecycle observer of the activity) and its banner
 * are made on the main thread.
 */
internal class DelayedSplashAdLoader(val activity: LauncherActivity, val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        // If lazyRouter is not an AdLifecycleController, the block returns without waiting and
        // without setting navigatedFlag.
        val controller = activity.lazyRouter as? AdLifecycleController ?: return@withContext
        AdLifecycleController.awaitAd(controller)
        // This line is reached only when awaitAd returns normally; an exception or cancellation
        // there leaves the flag as it was.
        activity.navigatedFlag.set(true)
    }
}
