/*
 * Suspend function object the splash runs to get its remote-config instance; the result of invoke
 * depends only on what RemoteConfigInstance.getInstance() returns.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The splash's remote-config step (its preloadJob): the splash init waits for it before copying
 * the remote values into the first-open stores. Remote config isn't served here, so the instance
 * is ready at once and every key keeps its default.
 */
internal class LauncherAdsLoader(val activity: LauncherActivity, val unused: Any?) : suspend (CoroutineScope) -> RemoteConfigInstance {
    /**
     * Implementing the suspend function type lets an instance be passed wherever such a lambda is
     * expected.
     */
    override suspend fun invoke(scope: CoroutineScope): RemoteConfigInstance = RemoteConfigInstance.getInstance()
}
