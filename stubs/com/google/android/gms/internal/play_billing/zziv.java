// Stand-in for Play Billing's internals (play_billing zz*, not in the public billing API): a
// billing log message; zzc() gives its bytes. Only the members the tree calls.
package com.google.android.gms.internal.play_billing;

public class zziv<T> {
    private final byte[] bytes;

    public zziv(byte[] bytes) {
        this.bytes = bytes;
    }

    // A new message builder (zziu).
    public static zziu zzv() {
        return new zziu();
    }

    public byte[] zzc() {
        return bytes;
    }
}
