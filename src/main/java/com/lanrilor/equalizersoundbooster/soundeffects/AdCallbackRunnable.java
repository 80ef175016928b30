/*
 * Packages a listener, an ad and a boolean flag into a Runnable so the three values can be passed
 * to a static l2 method later. The opcode chosen at construction decides which of two l2 methods
 * receives them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AdCallbackRunnable implements Runnable {
    public final int opcode;
    public final boolean expanded;
    public final MaxAdViewAdListener listener;
    public final MaxAd ad;

    public AdCallbackRunnable(boolean z, MaxAdViewAdListener maxAdViewAdListener, MaxAd maxAd, int i) {
        this.opcode = i;
        this.expanded = z;
        this.listener = maxAdViewAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        // Opcode 0 takes the first call; every other value falls to the default branch.
        switch (this.opcode) {
            case 0:
                MaxAd maxAd = this.ad;
                l2.OooOoOO(this.expanded, this.listener, maxAd);
                return;
            default:
                MaxAd maxAd2 = this.ad;
                l2.OooOOOo(this.expanded, this.listener, maxAd2);
                return;
        }
    }
}
