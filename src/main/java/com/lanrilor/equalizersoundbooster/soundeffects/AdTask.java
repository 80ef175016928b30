/*
 * Calls one of two static methods on com.applovin.impl.x7 with the stored adapter. Kind 0 selects
 * one of them, and every other kind, negative values included, selects the other.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AdTask implements Runnable {

    public final com.applovin.impl.x7 adapter;
    public final int kind;

    public AdTask(com.applovin.impl.x7 adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.x7.OooO0Oo(adapter);
                return;
            default:
                com.applovin.impl.x7.OooO00o(adapter);
        }
    }
}
