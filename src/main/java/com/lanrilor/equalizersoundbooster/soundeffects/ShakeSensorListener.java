/*
 * Reacts to accelerometer events by calling MediaPlayerHelper.dispatchNextKey when any axis
 * exceeds a sensitivity-based threshold. The sensitivity is reread from shared preferences on
 * every event, so a changed setting applies at once. A static timestamp, shared by all instances,
 * limits these calls to one per second.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;

public final class ShakeSensorListener implements SensorEventListener {
    /**
     * When the last shake changed the song.
     */
    static long lastShakeTimeMillis;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        // Falls back to 30 when no preferences are available or the key is unset.
        float shakeValue = 30.0f;
        SharedPreferences sharedPreferences = PreferenceUtils.getPreferences();
        if (sharedPreferences != null) {
            shakeValue = sharedPreferences.getFloat("shake_sensor_value", 30.0f);
        }
        // Higher sensitivity setting lowers the acceleration threshold
        float threshold = (float) (70.0 - ((shakeValue * 50.0f) / 100.0f));
        // Type 1 is Sensor.TYPE_ACCELEROMETER. With the default 30 the threshold is 70 - 15 = 55,
        // and with 100 it drops to 20, so any one axis beyond that magnitude counts as a shake.
        if (sensorType == 1) {
            if (Math.abs(values[0]) > threshold || Math.abs(values[1]) > threshold || Math.abs(values[2]) > threshold) {
                float x = values[0];
                float y = values[1];
                float z = values[2];
                // Events within 1000 ms of the last accepted shake are ignored, so one physical
                // shake that spans several readings triggers only once.
                if (System.currentTimeMillis() - lastShakeTimeMillis > 1000) {
                    AudioManager audioManager = AudioHolder.audioManager;
                    MediaPlayerHelper.dispatchNextKey();
                    lastShakeTimeMillis = System.currentTimeMillis();
                }
            }
        }
    }
}
