/*
 * Kind 0 dismisses the storage dialog, then opens this app's page in the system's application
 * details settings. The page is started for a result, so the outcome reaches MainActivity's
 * onActivityResult. Any other kind calls completeUpdate on the held app update manager, and does
 * nothing when there is none.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity

/**
 * Kind 0: the storage-permission dialog's settings button opens the app's system settings, where
 * the denied permission can be granted (the answer comes back under request code 10001). Kind 1:
 * the update snackbar's restart button installs the downloaded update.
 */
class MainDialogClickListener(val activity: MainActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.strPermissionDialog?.dismiss()
                // Uri.fromParts builds a package: URI carrying this app's package name, which
                // tells the details screen which app to show.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                activity.startActivityForResult(intent, 10001)
            }
            else -> activity.appUpdateManager?.completeUpdate()
        }
    }
}
