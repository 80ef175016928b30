/*
 * Completion handler of the splash step flow: it and LauncherStepTask compete for the same
 * finishedFlag, so preloadLfoTask runs once, whichever of them gets there first.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The end of the splash wait: when the steps ran out before the ads settled, the ad flow starts
 * anyway with whatever has loaded.
 */
internal class LauncherCompletionTask(
    val activity: LauncherActivity,
    val unused: Any?
) : suspend (FlowCollector<Int>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable?) {
        // cause is not checked, so normal ends, failures and cancellation all take this path, and
        // losing the compareAndSet does nothing.
        if (activity.finishedFlag.compareAndSet(false, true)) {
            activity.adShownFlag.set(true)
            activity.navigatedFlag.set(true)
            preloadLfoTask(activity)
        }
    }
}
