/*
 * On dismiss, saves the dialog's choices to preferences, then replaces the app-wide shake listener
 * held in SettingStateHolder with a fresh one when shake is switched on.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Closing the shake dialog: its trial listener stops, the switch and sensitivity are saved, and the
 * app-wide shake listener runs again if the switch is on.
 */
class ShakeDismissListener(
    val state: ShakeDialogState,
    val sensorManager: SensorManager,
    val shakeListener: ShakeEventListener
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // The dialog's trial listener is removed first, so it does not keep running next to the
        // app-wide one.
        sensorManager.unregisterListener(shakeListener)
        val enabled = state.switchView?.isChecked == true
        PreferenceUtils.putBoolean("shake_sensor_on_off", enabled)
        PreferenceUtils.getPreferences().edit().putFloat("shake_sensor_value", state.shakeValue).apply()
        val holder = SettingStateHolder.getInstance()
        // Removing the old listener first leaves at most one app-wide listener registered, and
        // none when the switch is off.
        holder.shakeSensorListener?.let { holder.sensorManager?.unregisterListener(it) }
        if (enabled) {
            val listener = ShakeSensorListener()
            holder.sensorManager = sensorManager
            holder.shakeSensorListener = listener
            sensorManager.registerListener(
                listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI
            )
        }
    }
}
