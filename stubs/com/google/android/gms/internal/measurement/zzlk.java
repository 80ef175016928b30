package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement protobuf writer (play-services-measurement-base internals): zzz(value)
 * is the number of bytes value takes as an unsigned varint.
 */
public final class zzlk {
    private zzlk() {
    }

    public static int zzz(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
