/*
 * Reacts to a loaded native ad. It wraps the ad with the session's tag and label in a result
 * marked AD_LOADED and posts it to the session's events. It then sets a paid-event listener on the
 * ad and logs the load for this placement.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdLoadSession presenter;
    public final Context context;
    public final String placement;

    public NativeAdLoadedListener(AdLoadSession session, Context context, String str) {
        this.presenter = session;
        this.context = context;
        this.placement = str;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdLoadSession session = this.presenter;
        NativeAdResult nativeAdResult = new NativeAdResult(0);
        nativeAdResult.tag = session.tag;
        nativeAdResult.ad = nativeAd;
        nativeAdResult.label = session.label;
        nativeAdResult.state = AdState.AD_LOADED;
        session.events.post(nativeAdResult);
        // A CompositeCallback with taskType 0 reads subject as the context, secondary as the
        // placement and tertiary as the ad when a paid event arrives.
        nativeAd.setOnPaidEventListener(new CompositeCallback(this.context, this.placement, nativeAd, 0));
        AdLoadListener.logLoaded(this.context, this.placement, AdFormat4.NATIVE, nativeAd.getResponseInfo());
    }
}
