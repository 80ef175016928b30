/*
 * Making one registers a new forwarder with the SDK straight away. eventNames starts empty, so any
 * filtering by name depends on names added after construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

/**
 * The analytics events one listener subscribes to: the SDK's events whose name is in eventNames
 * reach sink, through an EventForwarder registered when the subscription is made.
 */
public final class EventSubscription {
    public final Set eventNames = new HashSet();
    public final EventNamesListener sink;

    public EventSubscription(AppMeasurementSdk sdk, EventNamesListener sink) {
        // sink is assigned before registration, so an event delivered during registration already
        // finds sink set.
        this.sink = sink;
        sdk.registerOnMeasurementEventListener(new EventForwarder(this));
    }
}
