package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

/**
 * Passes a shown Pangle app-open ad's events on to the adapter's mediation callback; events
 * before the callback is set are dropped.
 */
public final class PangleAppOpenEvents implements PAGAppOpenAdInteractionListener {
    public final PangleAppOpenAdAdapter adapter;

    public PangleAppOpenEvents(PangleAppOpenAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdShowed() {
        MediationAppOpenAdCallback callback = adapter.adCallback;
        if (callback != null) {
            callback.onAdOpened();
            callback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        MediationAppOpenAdCallback callback = adapter.adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationAppOpenAdCallback callback = adapter.adCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
