package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for the measurement rule engine's argument checks (play-services-measurement-base
 * internals): zzh(operation, count, args) fails unless exactly count arguments were given.
 */
public final class zzh {
    private zzh() {
    }

    public static void zzh(String operation, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(operation + " operation requires " + count + " parameters found " + args.size());
        }
    }
}
