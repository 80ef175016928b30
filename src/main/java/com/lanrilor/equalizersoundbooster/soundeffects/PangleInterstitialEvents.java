/*
 * Lets the shared forwarding in PangleFullScreenEvents serve interstitials by reading the
 * renderer's callback field on every event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;

/** A shown Pangle interstitial's events, passed on to the renderer's mediation callback. */
public final class PangleInterstitialEvents extends PangleFullScreenEvents implements PAGInterstitialAdInteractionListener {
    public final PangleInterstitialAdRenderer renderer;

    public PangleInterstitialEvents(PangleInterstitialAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    protected MediationAdCallback callback() {
        // Null until the renderer stores one; until then, show, click and dismiss events are
        // dropped.
        return renderer.callback;
    }
}
