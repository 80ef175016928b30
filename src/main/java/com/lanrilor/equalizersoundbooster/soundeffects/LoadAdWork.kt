/*
 * A FlowCollector of Int counts that ignores every value except 0. On 0, if the caller's
 * continuation is still active, it polls one ad for the callback's name and resumes the caller
 * through resumeSafely.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hears the preload manager's running-load count (PreloadManager.state) for one waiting load. Once
 * no load is running, the waiting caller is resumed with the oldest ad preloaded under the
 * callback's name, or null when none came. A caller that was already resumed or cancelled takes no
 * ad out of the queue.
 */
class LoadAdWork(
    private val preloader: PreloadManager,
    private val callback: AdLoadCallback
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero can be emitted again later. Once the continuation is resumed it stops being active,
        // so these repeats poll nothing.
        if (value == 0 && callback.key.isActive) {
            callback.key.resumeSafely(preloader.pollPreloadedAd(callback.name))
        }
    }
}
