/*
 * Turns Google Mobile Ads AdListener events into calls on an AdLoadListener, one callback method
 * for each ad lifecycle event. When the ad closes or fails to load, it also calls
 * setAdCallback(null) on the AdListenerHolder. After either of those events the holder no longer
 * points at a callback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadCallbackAdapter extends AdListener {

    public final AdLoadListener callback;
    public final Context context;
    public final AdListenerHolder loader;

    public AdLoadCallbackAdapter(AdLoadListener callback, Context context, AdListenerHolder loader) {
        super();
        this.callback = callback;
        this.context = context;
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdImpression() {
        this.callback.onAdImpression();
    }

    @Override
    public final void onAdClosed() {
        this.callback.onDismissed();
        this.loader.setAdCallback(null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The callback receives an AdSessionHelper built from the LoadAdError, not the raw error.
        AdSessionHelper adSessionHelper = new AdSessionHelper(error);
        this.callback.onFailed(adSessionHelper);
        this.loader.setAdCallback(null);
    }

    @Override
    public final void onAdOpened() {
        this.callback.onOpened();
    }

    @Override
    public final void onAdLoaded() {
        this.callback.onLoaded();
    }
}
