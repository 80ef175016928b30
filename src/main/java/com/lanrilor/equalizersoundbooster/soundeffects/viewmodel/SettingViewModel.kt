/*
 * Builds and shows two bottom-sheet dialogs for the settings screen and starts
 * EdgLightingActivity. showShakeDialog inflates the shake layout and registers a
 * ShakeEventListener on the accelerometer. It restores the saved switch state and sensitivity from
 * PreferenceUtils, then gives the seekbar, switch and close button to listener objects that share
 * one ShakeDialogState. showTimedOffDialog fills a BoundarySettingBinding with the timed-off
 * sheet's dialog, text and seekbar. Before showing that dialog, it posts the binding's pending
 * TimedOffRunnable again on its Handler.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.BoundarySettingBinding
import com.lanrilor.equalizersoundbooster.soundeffects.CloseClickListener
import com.lanrilor.equalizersoundbooster.soundeffects.MyApplication
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.SeekBarListener
import com.lanrilor.equalizersoundbooster.soundeffects.SettingStateHolder
import com.lanrilor.equalizersoundbooster.soundeffects.ShakeDialogState
import com.lanrilor.equalizersoundbooster.soundeffects.ShakeDismissListener
import com.lanrilor.equalizersoundbooster.soundeffects.ShakeEventListener
import com.lanrilor.equalizersoundbooster.soundeffects.ShakeSensorListener
import com.lanrilor.equalizersoundbooster.soundeffects.SwitchTouchListener
import com.lanrilor.equalizersoundbooster.soundeffects.TimedOffDismissListener
import com.lanrilor.equalizersoundbooster.soundeffects.TimedOffRunnable
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity
import java.util.Objects

class SettingViewModel : BaseViewModel() {

    @SuppressLint("MissingInflatedId")
    fun showShakeDialog(activity: Activity) {
        // A new state object is made on each call, so the listeners created below share only this
        // dialog's views and values.
        val state = ShakeDialogState()
        // 30 is the sensitivity used when nothing is saved; it is also passed as the default to
        // getFloat below.
        var shakeValue = 30F
        state.shakeValue = shakeValue
        val baseViewModel = SettingStateHolder.getInstance()
        if (state.dialog == null) {
            state.dialog = BottomSheetDialog(activity)
            state.dialog?.setCanceledOnTouchOutside(
                true
            )
            state.dialog?.setContentView(R.layout.dialog_shake_cut_song)

            // Ánh xạ View
            state.durationText = state.dialog?.findViewById(R.id.tv_duration)
            state.switchView = state.dialog?.findViewById(R.id.sc)
            state.seekBar = state.dialog?.findViewById(R.id.seekbar)

            // Thiết lập SeekBar (chỉ là giá trị max)
            val MAX_PROGRESS_SHAKE = 100
            // A maximum of 100 lets the progress be shown directly as the percentage written into
            // tv_duration.
            state.seekBar?.max =
                MAX_PROGRESS_SHAKE // Đặt max 100 (vì progress là percentage)

            //init sensor listener
            (baseViewModel.sensorManager as SensorManager?)?.let {
                (baseViewModel.shakeSensorListener as ShakeSensorListener?)?.let { it1 ->
                    it.unregisterListener(
                        it1
                    )
                }
            }
            // Any listener held by SettingStateHolder has just been unregistered, so its
            // accelerometer updates stop before this dialog's listener is registered.
            val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val accelerometer: Sensor? =
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val shakeListener = ShakeEventListener(state, activity)
            // The dismiss listener set below receives this same sensorManager and shakeListener,
            // which lets dismissing the sheet stop the accelerometer updates; the Boolean result
            // of registerListener is ignored.
            sensorManager.registerListener(
                shakeListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI
            )
            // Xử lý Dismiss Dialog và Hủy Sensor
            state.dialog?.setOnDismissListener(
                ShakeDismissListener(
                    state,
                    sensorManager,
                    shakeListener
                )
            )
            // The switch starts from the saved "shake_sensor_on_off" flag, false when it is
            // absent.
            state.switchView?.isChecked =
                PreferenceUtils.getBoolean("shake_sensor_on_off", false)
            // A missing key returns the 30 passed in as the default, and the elvis operator gives
            // 30 when getPreferences returns null.
            shakeValue =
                PreferenceUtils.getPreferences()?.getFloat(
                    "shake_sensor_value",
                    shakeValue
                ) ?: 30f
            state.shakeValue = shakeValue // Cập nhật lại state
            // toInt truncates, so a saved 42.7 sets progress 42 and shows "42%".
            state.seekBar?.progress = shakeValue.toInt()
            state.durationText?.setText("${shakeValue.toInt()}%")
            // Đóng dialog
            state.dialog?.findViewById<View>(R.id.tv_close)?.setOnClickListener(
                CloseClickListener(state, 6)
            )

            // Xử lý SeekBar Change
            state.seekBar?.setOnSeekBarChangeListener(
                SeekBarListener(state, 1)
            )

            // Xử lý Switch
            val sharedPreferences: SharedPreferences? =
                MyApplication.getInstance()
                    .getSharedPreferences("donate_prefs", Context.MODE_PRIVATE)
            Objects.toString(sharedPreferences)

            // When the "donate_prefs" preferences are null, the switch is forced off and its
            // touches go to SwitchTouchListener; otherwise the switch stays enabled.
            if (sharedPreferences == null) {
                state.switchView?.isChecked = false
                state.switchView?.setOnTouchListener(SwitchTouchListener(state, 2))
            } else {
                state.switchView?.isEnabled = true
            }
        }

        (baseViewModel.sensorManager as SensorManager?)?.let {
            (baseViewModel.shakeSensorListener as ShakeSensorListener?)?.let { it1 ->
                it.unregisterListener(
                    it1
                )
            }
        }
        // The holder's listener is unregistered again here, even when the views were not built
        // above.
        state.dialog?.show()
    }


    @SuppressLint("MissingInflatedId")
    fun showTimedOffDialog(activity: Activity) {
        // The dialog, text view, seekbar, handler and runnable for this sheet all live in this
        // binding's fields, which the listeners below read through the same object.
        val state = BoundarySettingBinding(6)
        // The views are built and the listeners are attached only when the binding has no dialog
        // yet.
        if (state.activities == null) {
            val dialog = BottomSheetDialog(activity)
            state.activities = dialog
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.dialog_timed_off)

            dialog.setOnDismissListener(
                TimedOffDismissListener(state, 1)
            )
            // executor holds the duration text and extra holds the seekbar, so SeekBarListener and
            // TimedOffDismissListener can reach them through the state.
            state.executor = dialog.findViewById<TextView>(R.id.tv_duration)
            val durationBar: SeekBar? = dialog.findViewById(R.id.seekbar)
            state.extra = durationBar
            // 90 × 60 gives the seekbar 5400 steps.
            durationBar?.max = 90 * 60

            durationBar?.setOnSeekBarChangeListener(
                SeekBarListener(state, 2)
            )

            dialog.findViewById<View>(R.id.tv_close)?.setOnClickListener(
                CloseClickListener(state, 7)
            )
        }

        // Khởi động lại Runnable trên Handler
        val base = state.primary as Handler
        (state.pending as TimedOffRunnable?)?.let {
            // Removing the runnable first means it is queued only once instead of once for each
            // time the dialog is opened.
            base.removeCallbacks(it)
            base.post(it)
        }
        (state.activities as BottomSheetDialog).show()
    }

    fun startMarquee(activity: Activity) {
        // An explicit intent with no extras; the new activity is started on top of the given
        // activity.
        activity.startActivity(Intent(activity, EdgLightingActivity::class.java))
    }
}
