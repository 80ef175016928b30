/*
 * Vibrates the device when the accelerometer reports strong enough movement. onSensorChanged
 * derives a threshold from the shared settings' shakeValue and fires a 200 ms one-shot vibration
 * whenever any axis exceeds it; accuracy changes are ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class ShakeEventListener implements SensorEventListener {
    public final ShakeDialogState settings;
    public final Activity activity;

    public ShakeEventListener(ShakeDialogState shakeDialogState, Activity activity) {
        this.settings = shakeDialogState;
        this.activity = activity;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Sensor s;
        s = sensorEvent.sensor;
        // Type 1 is Sensor.TYPE_ACCELEROMETER; events from other sensors registered with this
        // listener are ignored.
        if (s.getType() == 1) {
            float[] fArr = sensorEvent.values;
            // A higher shakeValue lowers the threshold: 0 gives 70, 50 gives 45 and 100 gives 20,
            // in the accelerometer's m/s² units.
            float f = 70.0f - ((this.settings.shakeValue * 50.0f) / 100.0f);
            if (Math.abs(fArr[0]) <= f) {
                if (Math.abs(fArr[1]) <= f) {
                    if (Math.abs(fArr[2]) <= f) {
                        return;
                    }
                }
            }
            Activity activity = this.activity;
            Vibrator vibrator = (Vibrator) activity.getSystemService("vibrator");
            boolean z = false;
            // Skips vibration when the service is unavailable or the device has no vibrator.
            if (vibrator != null && vibrator.hasVibrator()) {
                z = true;
            }
            if (z) {
                // Amplitude 128 sits near the middle of the 1–255 range; each event above the
                // threshold triggers another vibration.
                vibrator.vibrate(VibrationEffect.createOneShot(200L, 128));
            }
        }
    }
}
