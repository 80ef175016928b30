/*
 * Holds a banner ad handler, its load listener and a proxy listener built with this adapter and
 * index 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerAdapter extends BaseAdHandler {
    /**
     * Field initializers run before the constructor body, so the proxy is created before handler
     * and loadListener are assigned.
     */
    public final AdListenerProxy listener = new AdListenerProxy(this, 0);
    public final ScarBannerAdHandler handler;
    public final BannerAdListener loadListener;

    public ScarBannerAdapter(ScarBannerAdHandler scarBannerAdHandler, BannerAdListener loadListener) {
        this.handler = scarBannerAdHandler;
        this.loadListener = loadListener;
    }
}
