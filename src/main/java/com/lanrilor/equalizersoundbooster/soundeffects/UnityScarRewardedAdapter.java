/*
 * Holds the SCAR rewarded handler given at construction in a final field, so the adapter stays
 * bound to that one handler for its life.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Ties a Unity SCAR rewarded handler to the full-screen callbacks (FullScreenAdListener kind 2).
 */
public final class UnityScarRewardedAdapter extends BaseAdHandler {
    public final ScarRewardedAdHandler scarHandler;

    public UnityScarRewardedAdapter(ScarRewardedAdHandler scarHandler) {
        this.scarHandler = scarHandler;
    }
}
