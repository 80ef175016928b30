/*
 * A Runnable that hands its target to one of two static methods on w3. Kind 0 picks OooO0O0 and
 * any other kind picks OooO00o; the kind is fixed at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ReleaseTask implements Runnable {
    public final com.applovin.impl.w3 target;
    public final int kind;

    public ReleaseTask(com.applovin.impl.w3 w3Var, int i) {
        this.kind = i;
        this.target = w3Var;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.w3.OooO0O0(target);
                return;
            default:
                com.applovin.impl.w3.OooO00o(target);
                return;
        }
    }
}
