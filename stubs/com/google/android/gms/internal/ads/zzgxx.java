// Stand-in for the Google Mobile Ads SDK's internals (not served): the protobuf writer's sizing;
// zzD(value) is the number of bytes value takes as an unsigned varint.
package com.google.android.gms.internal.ads;

public final class zzgxx {
    private zzgxx() {
    }

    public static int zzD(int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
