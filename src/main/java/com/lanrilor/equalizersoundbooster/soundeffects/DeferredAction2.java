/*
 * Runnable that defers one of three static calls on a target, chosen by an action code fixed at
 * construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DeferredAction2 implements Runnable {
    public final int action;
    public final com.applovin.impl.q1 target;

    public DeferredAction2(com.applovin.impl.q1 q1Var, int i) {
        this.action = i;
        this.target = q1Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.q1.OooO(this.target);
                return;
            case 1:
                com.applovin.impl.q1.OooO0oo(this.target);
                return;
            // Any action other than 0 or 1 lands here, so codes 2 and above all behave alike.
            default:
                com.applovin.impl.q1.OooOO0(this.target);
                return;
        }
    }
}
