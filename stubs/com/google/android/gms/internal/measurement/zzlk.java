package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement protobuf writer (play-services-measurement-base internals): zzz(value)
 * is the number of bytes value takes as an unsigned varint.
 */
public final class zzlk {
    private zzlk() {
    }

    public static int zzz(int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
