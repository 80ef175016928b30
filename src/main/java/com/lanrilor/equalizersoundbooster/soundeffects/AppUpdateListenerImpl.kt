/*
 * Play Core reports each install state change here. Only DOWNLOADED acts, by asking MainActivity
 * to show its update snackbar, and every other status is ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity

/**
 * Offers the restart as soon as a flexible update has finished downloading.
 */
class AppUpdateListenerImpl(val activity: MainActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // A repeated DOWNLOADED report shows the snackbar again.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar()
        }
    }
}
