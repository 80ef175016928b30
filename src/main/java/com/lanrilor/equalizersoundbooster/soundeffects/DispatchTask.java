/*
 * Runnable that calls one of three static methods on com.applovin.impl.z0 with the stored target,
 * chosen by kind. Kinds 0 and 1 pick specific methods and any other value uses the default, so one
 * class can be posted for several actions.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DispatchTask implements Runnable {

    public final int kind;

    public final com.applovin.impl.z0 target;

    public DispatchTask(com.applovin.impl.z0 z0Var, int i) {
        this.kind = i;
        this.target = z0Var;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.z0.OooO0oO(this.target);
                return;
            case 1:
                com.applovin.impl.z0.OooO0Oo(this.target);
                return;
            default:
                com.applovin.impl.z0.OooO0O0(this.target);
                return;
        }
    }
}
