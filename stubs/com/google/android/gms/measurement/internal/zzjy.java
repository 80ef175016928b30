package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the measurement event-name table (play-services-measurement internals): zza(name)
 * gives the other form of an event name, and here no name has one.
 */
public final class zzjy {
    private zzjy() {
    }

    public static String zza(String name) {
        return null;
    }
}
