package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement rule engine's operation names (play-services-measurement-base
 * internals); no rules run here, so it names none.
 */
public enum zzbl {
}
