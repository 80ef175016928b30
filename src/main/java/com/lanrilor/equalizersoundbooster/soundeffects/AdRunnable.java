/*
 * Wraps a call to one of two static methods on class l so it can be posted as a Runnable. The
 * action code picks the method: 0 runs OooO0O0, and every other value runs OooO00o. Both get the
 * stored owner, ad and context.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

public final class AdRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.sdk.l owner;
    public final com.applovin.impl.sdk.ad.b ad;
    public final Context context;

    public AdRunnable(com.applovin.impl.sdk.l owner, com.applovin.impl.sdk.ad.b ad, Context context, int i) {
        this.action = i;
        this.owner = owner;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.sdk.l.OooO0O0(this.owner, this.ad, this.context);
                return;
            default:
                com.applovin.impl.sdk.l.OooO00o(this.owner, this.ad, this.context);
                return;
        }
    }
}
