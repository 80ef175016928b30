// Stand-in for Play Billing's internals (play_billing zz*, not in the public billing API): a
// billing log event of a successful call.
package com.google.android.gms.internal.play_billing;

public class zzic {
    private final int operation;

    public zzic(int operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "success operation=" + operation;
    }
}
