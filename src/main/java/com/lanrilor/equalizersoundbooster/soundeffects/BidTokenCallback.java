/*
 * Runnable that hands a bid token to an AppLovin bid-token collection listener through one of two
 * static helpers in com.applovin.impl.l2, chosen by the type given at construction: 0 picks
 * OooOO0O, any other value OooOooo.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenCallback implements Runnable {
    public final int type;
    public final AppLovinBidTokenCollectionListener listener;
    public final String token;

    public BidTokenCallback(AppLovinBidTokenCollectionListener listener, String token, int type) {
        this.type = type;
        this.listener = listener;
        this.token = token;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.l2.OooOO0O(this.listener, this.token);
                return;
            default:
                com.applovin.impl.l2.OooOooo(this.listener, this.token);
                return;
        }
    }
}
