/*
 * Pairs a Unity SCAR rewarded-ad handler with a listener and builds three callback objects, each
 * bound to this adapter with its own numeric code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarRewardedAdAdapter extends BaseAdHandler {
    public final ScarRewardedAdHandler handler;
    public final ScarAdListener delegate;
    /**
     * Field initializers run before the constructor body, so these callbacks receive this while
     * handler and delegate are still null.
     */
    public final ScarAdLoadCallback loadCallback = new ScarAdLoadCallback(this, 1);
    public final ResultHandler showCallback = new ResultHandler(this, 4);
    public final FullScreenAdListener errorCallback = new FullScreenAdListener(this, 3);

    public ScarRewardedAdAdapter(ScarRewardedAdHandler handler, ScarAdListener delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }
}
