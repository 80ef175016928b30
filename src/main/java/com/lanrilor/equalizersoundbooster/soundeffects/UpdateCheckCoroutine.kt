/*
 * Suspends on Play's update-info task and shows the install prompt only when a download has
 * already finished; any other install status does nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.play.core.install.model.InstallStatus
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Runs once the pages are set up, in the activity's scope: an update downloaded in an earlier
 * session is offered for install right away. A failed query leaves things as they are.
 */
class UpdateCheckCoroutine(val activity: MainActivity, val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = activity.appUpdateManager ?: return
        // Catching Exception also catches coroutine cancellation, so a cancelled scope simply ends
        // this check without rethrowing.
        val info = try {
            manager.appUpdateInfo.await()
        } catch (e: Exception) {
            return
        }
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar()
        }
    }
}
