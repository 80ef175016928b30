/*
 * Runnable that defers one of seven fixed calls. The kind chosen at construction selects the call,
 * and target is cast to the type that call expects. A mismatched kind and target fails with
 * ClassCastException when run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class KindRunnable implements Runnable {

    public final Object target;

    public final int kind;

    public KindRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 5 have their own cases. Any other value, negative included, takes the default
        // branch.
        switch (kind) {
            case 0:
                com.applovin.impl.s4.OooO00o((com.applovin.impl.s4) target);
                break;
            case 1:
                ((com.applovin.impl.a) target).b();
                break;
            case 2:
                com.applovin.impl.t5.OooO0O0((com.applovin.impl.t5) target);
                break;
            case 3:
                com.applovin.impl.w1.OooO00o((com.applovin.impl.w1) target);
                break;
            case 4:
                com.applovin.impl.x.OooO00o((com.applovin.impl.x) target);
                break;
            case 5:
                ((com.applovin.impl.y0) target).notifyDataSetChanged();
                break;
            default:
                com.applovin.impl.z4.OooO0O0((com.applovin.impl.z4) target);
                break;
        }
    }
}
