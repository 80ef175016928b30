// Stand-in for the Google Mobile Ads SDK's internals (not served): the protobuf writer's sizing;
// zzD(value) is the number of bytes value takes as an unsigned varint.
package com.google.android.gms.internal.ads;

public final class zzgxx {
    private zzgxx() {
    }

    public static int zzD(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
