package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the measurement logger (play-services-measurement-impl internals): zze() is the
 * error level, zzk() the verbose level.
 */
public class zzgo {
    private final zzgm error = new zzgm(android.util.Log.ERROR);
    private final zzgm verbose = new zzgm(android.util.Log.VERBOSE);

    public zzgm zze() {
        return error;
    }

    public zzgm zzk() {
        return verbose;
    }
}
