/*
 * One View.OnClickListener shared by many main-screen views, with kind choosing the action in
 * onClick. Drawer actions first close the drawer, then start an activity, a chooser or a URL.
 * Dialog buttons first dismiss the dialog that MainActivity holds, then act. Kinds 1 and 11 share
 * openStorePage, and any kind not matched earlier, including 13, takes the last branch.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.view.GravityCompat
import com.lanrilor.equalizersoundbooster.soundeffects.main.lang.LanguageActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity

/**
 * The main screen's clicks; kind picks the view: 0 the LED border icon, 1-3 the exit dialog's rate,
 * exit and cancel buttons, 4-5 the notification-permission dialog's settings and close buttons,
 * 6 the storage-permission dialog's close button, 7 the menu icon, 8-13 the drawer items (LED
 * border, settings, language, rate, share, privacy).
 */
class MainClickListener(val activity: MainActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kinds 0 and 8 share this branch. When drawerLayout is null only the activity start
            // happens.
            0, 8 -> {
                activity.drawerLayout?.closeDrawers()
                activity.startActivity(Intent(activity, EdgLightingActivity::class.java))
            }
            1, 11 -> {
                // The exit dialog is dismissed before the store opens, so it is gone when the user
                // comes back.
                activity.exitDialog?.dismiss()
                openStorePage()
            }
            2 -> {
                activity.exitDialog?.dismiss()
                // finishAffinity finishes this activity and the activities below it in the same
                // task.
                activity.finishAffinity()
            }
            3 -> activity.exitDialog?.dismiss()
            4 -> {
                activity.notPermissionDialog?.dismiss()
                // Back from the system screen, onResume asks again.
                activity.resumeCheckPending = true
                // EXTRA_APP_PACKAGE picks this app's page within the system notification settings.
                activity.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                )
            }
            5 -> activity.notPermissionDialog?.dismiss()
            6 -> activity.strPermissionDialog?.dismiss()
            7 -> activity.drawerLayout?.openDrawer(GravityCompat.START)
            9 -> {
                activity.drawerLayout?.closeDrawers()
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }
            10 -> {
                activity.drawerLayout?.closeDrawers()
                activity.startActivity(Intent(activity, LanguageActivity::class.java))
            }
            12 -> {
                activity.drawerLayout?.closeDrawers()
                // The shared text is the store web link followed by this app's package name, and
                // the chooser is titled with the app name.
                val share = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, STORE_URL + activity.packageName)
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)))
            }
            else -> {
                activity.drawerLayout?.closeDrawers()
                // An empty policyUrl makes this branch only close the drawer.
                if (AppLinks.policyUrl.isNotEmpty()) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.policyUrl)))
                }
            }
        }
    }

    /**
     * Tries the market: URI for this package first; any Exception from that launch sends control
     * to the https store page.
     */
    private fun openStorePage() {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: Exception) {
            // No store app: the web page instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + activity.packageName)))
        }
    }

    companion object {
        /**
         * Both the share text and the store fallback append the package name to this prefix.
         */
        private const val STORE_URL = "https://play.google.com/store/apps/details?id="
    }
}
