/*
 * Handles clicks for several dialogs, a language list and a menu item by dispatching on an integer
 * action code. The constructor chosen fixes that code and what goes into payload and target.
 * onClick casts both to whatever type its branch expects. Most dialog branches dismiss the dialog
 * first and then relaunch the app, recreate the screen or open a system settings page. Any code
 * other than 0 to 6 falls through to the menu branch, which forwards a prebuilt menu item to the
 * holder's callback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.MusicControlFragment
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.Language
import androidx.appcompat.view.menu.ActionMenuItem as MenuBuilder

/**
 * Each branch of onClick casts payload and target to its own types, so they must match actionId or
 * the click throws ClassCastException.
 */
class ActionClickListener(
    @JvmField val actionId: Int,
    @JvmField val payload: Any,
    @JvmField val target: Any
) : View.OnClickListener {

    /**
     * Places the activity in payload and the dialog in target, which is the layout every dialog
     * branch (0, 2, 3, 4, 5, 6) reads.
     */
    constructor(dialog: Dialog, activity: FragmentActivity, actionType: Int) :
            this(
                actionId = actionType,
                payload = activity,
                target = dialog
            )

    /**
     * Code 7 has no branch of its own, so these clicks always reach the else branch.
     */
    constructor(menuHolder: MenuHolder) :
            this(
                actionId = 7,
                payload = menuHolder,
                target = buildMenu(menuHolder)
            )

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val dialog = target as Dialog
                dialog.dismiss()
                val activity = payload as HomeFragment
                // Clears the flag before the process is killed below.
                activity.isLoudnessActive = false
                val audioHolder = activity.lazyFlag.value
                // Relaunch the app from its launcher activity and end this process
                val pm = MyApplication.getInstance().packageManager
                val launchIntent = pm.getLaunchIntentForPackage(MyApplication.getInstance().packageName)
                if (launchIntent != null) {
                    // NEW_TASK is needed because the start comes from the application context
                    // rather than an activity, and CLEAR_TASK drops the existing back stack.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // Without a launch intent nothing is started and the process is not killed, so the
                // click only dismisses the dialog.
                if (launchIntent != null) {
                    MyApplication.getInstance().startActivity(launchIntent)
                    Process.killProcess(Process.myPid())
                }
            }

            1 -> {
                val holder = payload as LanguageAdapterHolder
                val adapter = holder.adapter
                val context = adapter.languageActivity
                val language = target as Language
                // Records the chosen code on the activity; the list below shows the choice but
                // does not store it.
                context.selectedCode = language.code
                language.isCheck = true
                for (i in 0 until adapter.languages.size) {
                    // Compares by name, so any other entry sharing the chosen name keeps its
                    // previous check state.
                    if (adapter.languages[i].name != language.name) {
                        adapter.languages[i].isCheck = false
                    }
                }
                // Refreshes every row because the previously checked entry can be anywhere in the
                // list.
                adapter.notifyDataSetChanged()
            }

            2 -> {
                val dialog = target as Dialog
                dialog.dismiss()
                val activity = payload as MusicControlFragment
                val fragmentActivity = activity.requireActivity()
                // The chooser is a fragment of the screen, so the recreated screen shows it again.
                PlayerChooserDialog().show(fragmentActivity.supportFragmentManager, "choose_player")
                // Marked first, so the screen's onDestroy keeps the app running for the recreation.
                AppRestart.isRestarting = true
                ActivityCompat.recreate(fragmentActivity)
                // Set on the same fragment object that issued the recreate.
                activity.restoredFromState = true
            }

            3 -> {
                val dialog = target as Dialog
                dialog.dismiss()
                val activity = payload as FragmentActivity
                // The package URI tells the details screen which app to show.
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
            }

            4 -> {
                val dialog = target as Dialog
                dialog.dismiss()
                val mainActivity = payload as MainActivity
                val settingIntent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                mainActivity.startActivity(settingIntent)
                // startActivity returns at once, so this runs while the settings page is opening,
                // not after the user leaves it.
                MediaPlayerHelper.playIfIdle()
            }

            5 -> {
                val dialog = target as Dialog
                dialog.dismiss()
                val baseActivity = payload as BaseActivity
                // The battery-optimization request is shown only while the app is not yet exempt,
                // so repeated clicks do not prompt again.
                if (!(baseActivity.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(baseActivity.packageName)) {
                    // This intent needs the "package:" URI to name the app being exempted.
                    baseActivity.startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + baseActivity.packageName)))
                }
            }

            6 -> {
                val dialog = target as Dialog
                dialog.dismiss()
                val settingActivity = payload as SettingActivity
                // Same check and request as code 5, made through SettingActivity.
                if (!(settingActivity.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(settingActivity.packageName)) {
                    settingActivity.startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + settingActivity.packageName)))
                }
            }

            else -> {
                val holder = payload as MenuHolder
                val callback = holder.callback
                // When there is no callback or the holder is not visible, the click does nothing.
                if (callback != null && holder.isVisible) {
                    callback.onMenuItemSelected(0, target as MenuBuilder)
                }
            }
        }
    }

    companion object {
        /**
         * Builds the item once, when the listener is created, using the view's context,
         * android.R.id.home as its id and the holder's title, so every click passes the same item.
         */
        private fun buildMenu(menuHolder: MenuHolder): MenuBuilder {
            val view = menuHolder.view
            val context = view.context
            val title = menuHolder.title
            // Shortcut modifiers 4096 (Ctrl) and flags 16 (enabled) are the item's defaults.
            val menu = MenuBuilder(context, 0, android.R.id.home, 0, 0, title)
            return menu
        }
    }
}
