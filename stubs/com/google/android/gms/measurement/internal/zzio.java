package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the measurement service object (play-services-measurement-impl internals): only its
 * logger, zzaW().
 */
public class zzio {
    private final zzgo logger = new zzgo();

    public zzgo zzaW() {
        return logger;
    }
}
