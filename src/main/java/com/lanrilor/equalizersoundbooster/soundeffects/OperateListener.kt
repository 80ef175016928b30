/*
 * Runs one of two actions chosen by mode. Mode 0 reacts to a loudness change on a HomeFragment,
 * and any other mode resumes a coroutine continuation held as the target. In mode 0, a value of 1
 * may open a battery-optimization prompt. After that, the current loudness percentage is sent to
 * the view model. A system-mute tip is then shown when the volume sits at its minimum and the view
 * model allows it. Both dialogs use the same layout and can be dismissed by back or by an outside
 * touch.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.PowerManager
import android.widget.TextView

class OperateListener(private val target: Any, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be an Int and the target a HomeFragment hosted in a BaseActivity,
                // otherwise these casts throw.
                val percent = value as Int
                val fragment = target as HomeFragment
                val pm = fragment.requireActivity() as BaseActivity
                if (percent == 1) {
                    // Prompt only while AdActionHelper.isLoading is set and the app is not ignoring
                    // battery optimizations.
                    if (AdActionHelper.isLoading && !pm.getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(pm.packageName)) {
                        val dialog = Dialog(pm, R.style.Custom_Dialog)
                        dialog.setContentView(R.layout.dialog_bt_per)
                        dialog.setCancelable(true)
                        dialog.setCanceledOnTouchOutside(true)
                        // ColorDrawable(0) is fully transparent, so only the layout's own
                        // background shows.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                        dialog.findViewById<TextView>(R.id.dialog_title).text = pm.getString(R.string.battery_optimization)
                        dialog.findViewById<TextView>(R.id.dialog_content).text = pm.getString(R.string.dialog_avoid_battery_optimization_discribe)
                        val btmp3Cancel = dialog.findViewById<TextView>(R.id.dialog_first_bt)
                        btmp3Cancel.text = pm.getString(R.string.allow)
                        // The allow button closes the prompt before calling
                        // judgeGoBatteryOptimization on the activity.
                        btmp3Cancel.setOnClickListener { dialog.dismiss(); pm.judgeGoBatteryOptimization() }

                    }


                }
                // This runs for every value, not only 1. For example, a loudnessProgress of 40
                // sends "40%".
                fragment.viewModel.sendLoudnessProgressChange("${fragment.loudnessProgress}%")
                
                // Both conditions are needed: a volume above minVolume, or a refusal from
                // isAllowShowSystemMuteDialog, skips the tip.
                if (fragment.volumeViewModel.currentVolume == fragment.volumeViewModel.minVolume &&
                    fragment.viewModel.isAllowShowSystemMuteDialog()
                ) {
                    val dialog = Dialog(fragment.requireActivity(), R.style.Custom_Dialog)
                    dialog.setContentView(R.layout.dialog_bt_per)
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    if (!dialog.isShowing) {
                        dialog.show()
                    }

                    val title = dialog.findViewById<TextView>(R.id.dialog_title)
                    val content = dialog.findViewById<TextView>(R.id.dialog_content)
                    val confirm = dialog.findViewById<TextView>(R.id.dialog_first_bt)
                    title.text = fragment.resources.getString(R.string.tips)
                    content.text = fragment.resources.getString(R.string.system_volume_mute_tips)
                    confirm.text = fragment.resources.getString(R.string.dialog_confirm)


                    confirm.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
            else -> {
                // cancellation handler: resumes the waiting continuation with Unit
                (target as kotlin.coroutines.Continuation<Unit>).resumeWith(Result.success(Unit))
            }
        }
    }
}
