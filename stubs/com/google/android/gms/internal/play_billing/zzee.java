// Stand-in for Play Billing's internals (play_billing zz*, not in the public billing API): the
// protobuf writer's sizing; zzx(value) is the number of bytes value takes as an unsigned varint.
package com.google.android.gms.internal.play_billing;

public final class zzee {
    private zzee() {
    }

    public static int zzx(int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
