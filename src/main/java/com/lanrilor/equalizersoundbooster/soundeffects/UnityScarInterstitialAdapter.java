/*
 * Interstitial ad handler that holds the underlying ad handler, an event listener, and its own
 * load and show listeners, both bound to this instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class UnityScarInterstitialAdapter extends BaseAdHandler {
    public final ScarInterstitialAdHandler scarHandler;

    /**
     * Field initializers run before the constructor body, so scarHandler and adConfig are still
     * null while these two listeners are built.
     */
    public final ScarInterstitialLoadCallback loadListener = new ScarInterstitialLoadCallback(this, 0);
    public final FullScreenAdListener showListener = new FullScreenAdListener(this, 0);

    public final InterstitialEventListener adConfig;
    public UnityScarInterstitialAdapter(ScarInterstitialAdHandler scarInterstitialAdHandler, InterstitialEventListener config) {
        this.scarHandler = scarInterstitialAdHandler;
        this.adConfig = config;
    }
}
