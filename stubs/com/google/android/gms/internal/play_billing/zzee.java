// Stand-in for Play Billing's internals (play_billing zz*, not in the public billing API): the
// protobuf writer's sizing; zzx(value) is the number of bytes value takes as an unsigned varint.
package com.google.android.gms.internal.play_billing;

public final class zzee {
    private zzee() {
    }

    public static int zzx(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
