/*
 * Each handler asks the subclass for the callback at the moment of the event and forwards only
 * when it is non-null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;

/**
 * Passes a shown Pangle full-screen ad's events on to its mediation callback; events before the
 * callback is set are dropped. The app-open and interstitial listeners differ only in where the
 * callback is kept.
 */
public abstract class PangleFullScreenEvents implements PAGAdInteractionListener {
    /** The mediation callback, or null while none is set. */
    protected abstract MediationAdCallback callback();

    @Override
    public void onAdShowed() {
        // Not cached between events, so a callback replaced during a show takes over from the next
        // event.
        MediationAdCallback callback = callback();
        if (callback != null) {
            // One show event produces both calls, the open first and then the impression.
            callback.onAdOpened();
            callback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        MediationAdCallback callback = callback();
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationAdCallback callback = callback();
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
