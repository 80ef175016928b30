/*
 * One step of the splash wait: sleep one second; then, if both ad flags are set, claim
 * finishedFlag, call preloadLfoTask and cancel the given scope.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * One second of the splash wait: once the splash ad and the banner are both settled, the ad flow
 * starts (once) and the wait ends.
 */
internal class LauncherStepTask(
    val activity: LauncherActivity,
    val scope: CoroutineScope,
    val unused: Any?
) : suspend (Int) -> Unit {
    override suspend fun invoke(step: Int) {
        delay(1000L)
        // compareAndSet is evaluated last, so finishedFlag is claimed only once both flags hold,
        // and a step that loses to LauncherCompletionTask does nothing.
        if (activity.adShownFlag.get() && activity.navigatedFlag.get() && activity.finishedFlag.compareAndSet(false, true)) {
            preloadLfoTask(activity)
            scope.cancel()
        }
    }
}
