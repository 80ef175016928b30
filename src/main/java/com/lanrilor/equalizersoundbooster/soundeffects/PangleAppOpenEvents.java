/*
 * Plugs the app-open adapter into the shared forwarding of PangleFullScreenEvents by reading
 * adapter.adCallback on every event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;

/** A shown Pangle app-open ad's events, passed on to the adapter's mediation callback. */
public final class PangleAppOpenEvents extends PangleFullScreenEvents implements PAGAppOpenAdInteractionListener {
    public final PangleAppOpenAdAdapter adapter;

    public PangleAppOpenEvents(PangleAppOpenAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected MediationAdCallback callback() {
        // Read afresh each time, so a callback the adapter sets after the ad is shown still
        // receives later events.
        return adapter.adCallback;
    }
}
