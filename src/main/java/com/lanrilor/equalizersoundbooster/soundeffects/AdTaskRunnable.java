/*
 * Wraps an opcode and a j instance in a Runnable. run passes the instance to one of six static
 * calls: opcodes 0 through 4 are mapped explicitly, and any other value takes the default branch.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.impl.e2;
import com.applovin.impl.z7;
import com.applovin.impl.sdk.j;

public final class AdTaskRunnable implements Runnable {
    public final int opcode;
    public final j sdk;

    public AdTaskRunnable(int i, j sdk) {
        this.opcode = i;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                e2.OooO00o(this.sdk);
                return;
            case 1:
                j.OooO0o(this.sdk);
                return;
            case 2:
                j.OooO0oo(this.sdk);
                return;
            case 3:
                j.OooO0Oo(this.sdk);
                return;
            case 4:
                j.OooO0oO(this.sdk);
                return;
            default:
                z7.OooO00o(this.sdk);
                return;
        }
    }
}
