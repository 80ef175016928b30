/*
 * Routes every click on the settings screen through one listener class, with the branch fixed by
 * kind when the listener is built. Each branch opens a system or app screen, closes a permission
 * dialog, or hands off to the settings view model. The policy, store and share links are built
 * from AppLinks and the app's package name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.lanrilor.equalizersoundbooster.soundeffects.main.lang.LanguageActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity

/**
 * The settings screen's clicks; kind picks the view: 0 privacy policy, 1-2 the
 * notification-permission dialog's settings and close buttons, 3-4 the storage-permission dialog's
 * close and settings buttons, 5 back, 6 sleep timer, 7 shake to change song, 8 edge lighting,
 * 9 language, 10 rate, 11 share.
 */
class SettingClickListener(val activity: SettingActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // An empty policy URL makes the click do nothing, instead of starting a view intent
            // with no target.
            0 -> if (AppLinks.policyUrl.isNotEmpty()) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.policyUrl)))
            }
            1 -> {
                activity.notPermissionDialog?.dismiss()
                // Back from the system screen, onResume asks again.
                activity.pendingNotificationCheck = true
                activity.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                )
            }
            2 -> activity.notPermissionDialog?.dismiss()
            3 -> activity.strPermissionDialog?.dismiss()
            4 -> {
                activity.strPermissionDialog?.dismiss()
                // The package URI opens this app's own details page in system settings.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                // The result comes back to the activity's onActivityResult under request code
                // 10001.
                activity.startActivityForResult(intent, 10001)
            }
            5 -> activity.finish()
            6 -> activity.settingViewModel.showTimedOffDialog(activity)
            7 -> activity.settingViewModel.showShakeDialog(activity)
            8 -> activity.settingViewModel.startMarquee(activity)
            9 -> activity.startActivity(Intent(activity, LanguageActivity::class.java))
            10 -> try {
                // When no app handles the market scheme, startActivity throws
                // ActivityNotFoundException, and the catch opens the web store URL for the same
                // package instead.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            } catch (e: Exception) {
                // No store app: the web page instead.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + activity.packageName)))
            }
            else -> {
                // Kind 11, and any kind not listed above, shares the store link through the system
                // chooser, titled with the app name.
                val share = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, STORE_URL + activity.packageName)
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)))
            }
        }
    }

    companion object {
        private const val STORE_URL = "https://play.google.com/store/apps/details?id="
    }
}
