package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * Stand-in for one level of the measurement logger (play-services-measurement-impl internals):
 * zza(message) writes the message to logcat at that level.
 */
public class zzgm {
    private final int priority;

    zzgm(int priority) {
        this.priority = priority;
    }

    public void zza(String message) {
        Log.println(priority, "FA", String.valueOf(message));
    }
}
