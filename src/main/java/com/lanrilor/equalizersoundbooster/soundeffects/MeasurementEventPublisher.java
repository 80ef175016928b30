/*
 * One callback method; each call carries a single event's bundle.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;

/** Receives each measurement event, repackaged as a bundle. */
public interface MeasurementEventPublisher {
    void publish(Bundle event);
}
