/*
 * A Runnable whose kind, fixed at construction, picks the action: kind 0 calls h() on the target,
 * and any other kind passes the target to the static f3.OooO00o.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DeferredTask implements Runnable {
    public final com.applovin.impl.f3 target;
    public final int kind;

    public DeferredTask(com.applovin.impl.f3 f3Var, int i) {
        this.kind = i;
        this.target = f3Var;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.h();
                return;
            default:
                com.applovin.impl.f3.OooO00o(target);
                return;
        }
    }
}
