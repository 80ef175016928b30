/*
 * Receives measurement events and republishes each one, wrapped in a new Bundle, through the
 * registrar's listener.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ForwardingListener2 implements AppMeasurementSdk.OnEventListener {
    public final MeasurementListenerRegistrar forwarder;

    public ForwardingListener2(MeasurementListenerRegistrar forwarder) {
        this.forwarder = forwarder;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // Events with a null origin, or whose name is in EventFilter.excludedEvents, return early
        // and are never published.
        if (str == null || EventFilter.excludedEvents.contains(str2)) {
            return;
        }
        // The published Bundle always carries these three keys: name, timestampInMillis and
        // params.
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", str2);
        bundle2.putLong("timestampInMillis", j);
        bundle2.putBundle("params", bundle);
        this.forwarder.listener.publish(bundle2);
    }
}
