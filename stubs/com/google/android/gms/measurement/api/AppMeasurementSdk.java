package com.google.android.gms.measurement.api;

import android.os.Bundle;

/**
 * Stand-in for the measurement SDK's event API (play-services-measurement-sdk-api). No events are
 * measured here, so registered listeners are never called.
 */
public class AppMeasurementSdk {
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
    }
}
