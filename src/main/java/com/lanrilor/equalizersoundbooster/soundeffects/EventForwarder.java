/*
 * Listens to measurement events and, for event names in the owning subscription's eventNames set,
 * sends a new Bundle carrying the name under "events" to the subscription's sink. Other events are
 * dropped.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjy;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventSubscription owner;

    public EventForwarder(EventSubscription subscription) {
        this.owner = subscription;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // The origin, parameter bundle and timestamp are not forwarded; only the name is.
        EventSubscription subscription = this.owner;
        if (subscription.eventNames.contains(str2)) {
            Bundle bundle2 = new Bundle();
            java.util.Set excludedEvents = EventFilter.excludedEvents;
            String zza = zzjy.zza(str2);
            // When zzjy.zza yields null for the name, the raw name str2 is sent unchanged.
            if (zza == null) {
                zza = str2;
            }
            bundle2.putString("events", zza);
            subscription.sink.onEvents(bundle2);
        }
    }
}
