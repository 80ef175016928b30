/*
 * At construction, registers a ForwardingListener2 that wraps this registrar with the measurement
 * SDK, and keeps the publisher in a public field that the wrapper can reach.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementListenerRegistrar {
    public final MeasurementEventPublisher listener;

    public MeasurementListenerRegistrar(final AppMeasurementSdk sdk, final MeasurementEventPublisher listener) {
        this.listener = listener;
        sdk.registerOnMeasurementEventListener(new ForwardingListener2(this));
    }
}
