/*
 * Groups a Unity SCAR banner handler, a banner listener and a proxy created with this object and
 * kind 1; the constructor only stores them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class BannerScarHandler extends BaseAdHandler {
    public final AdListenerProxy loader;
    public final ScarBannerAdHandler handler;
    public final BannerAdListener listener;

    public BannerScarHandler(ScarBannerAdHandler scarBannerAdHandler, BannerAdListener bannerAdListener) {
        // This escapes to the proxy before handler and listener are assigned, so both are still
        // null if the proxy reads them during its construction.
        this.loader = new AdListenerProxy(this, 1);
        this.handler = scarBannerAdHandler;
        this.listener = bannerAdListener;
    }
}
