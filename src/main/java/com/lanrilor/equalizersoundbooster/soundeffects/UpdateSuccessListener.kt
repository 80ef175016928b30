/*
 * Handles a successful Play update-info query for MainActivity, branching on kind: kind 0 may
 * start a flexible update flow, and every other kind only checks whether a download is ready to
 * install.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity

/**
 * Answers an update query: kind 0 (at start) begins a flexible download when the store has a
 * newer version; kind 1 (on resume) offers the restart once a download has finished.
 */
class UpdateSuccessListener(val activity: MainActivity, val kind: Int) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (kind == 0) {
            // Both checks are needed: an update may be available but allowed only as immediate,
            // and then nothing starts.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                activity.appUpdateManager?.startUpdateFlowForResult(
                    info, activity, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(), REQUEST_UPDATE
                )
            }
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar()
        }
    }

    companion object {
        /**
         * Request code the update flow reports back with in the activity's result callback, so the
         * activity can match it.
         */
        const val REQUEST_UPDATE = 1003
    }
}
