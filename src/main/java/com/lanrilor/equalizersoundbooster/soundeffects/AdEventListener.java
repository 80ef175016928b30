/*
 * Each instance is bound to one load session, one context and one placement string, and every
 * callback it handles passes the event to that session.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards AdMob listener callbacks to the load session and records clicks in AdLoadListener.
 */
public final class AdEventListener extends AdListener {
    public final AdLoadSession presenter;
    public final String placement;
    public final Context context;

    public AdEventListener(AdAnalytics analytics, AdLoadSession session, Context context, String str) {
        this.presenter = session;
        this.context = context;
        this.placement = str;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // The session is told about the click first, and then the click is tracked under this
        // listener's placement.
        this.presenter.onAdClicked();
        AdLoadListener.trackClick(this.context, this.placement);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        // The error object goes to the session unchanged, so the session can read its code and
        // message itself.
        this.presenter.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        this.presenter.onAdImpression();
    }
}
