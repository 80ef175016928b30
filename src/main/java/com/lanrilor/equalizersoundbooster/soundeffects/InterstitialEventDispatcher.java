/*
 * Forwards interstitial ad events to an AdMob mediation listener and passes the Unity adapter as
 * the source of each callback. dispatch turns an event into exactly one listener call. When the
 * listener is null, every event is dropped.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialEventDispatcher {

    public final MediationInterstitialListener listener;
    public final UnityAdapter adapter;

    public InterstitialEventDispatcher(MediationInterstitialListener listener, UnityAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    public final void dispatch(InterstitialAdEvent event) {
        MediationInterstitialListener listener = this.listener;
        if (listener != null) {
            int ordinal = event.ordinal();
            UnityAdapter adapter = this.adapter;
            // Switches on the event's ordinal rather than its name. Ordinals 0 to 4 become loaded,
            // opened, clicked, closed and left-application, and any other ordinal is ignored.
            // Reordering the InterstitialAdEvent constants would therefore change which callback
            // fires.
            switch (ordinal) {
                case 0:
                    listener.onAdLoaded(adapter);
                    return;
                case 1:
                    listener.onAdOpened(adapter);
                    return;
                case 2:
                    listener.onAdClicked(adapter);
                    return;
                case 3:
                    listener.onAdClosed(adapter);
                    return;
                case 4:
                    listener.onAdLeftApplication(adapter);
                    return;
                default:
                    break;
            }
        }
    }
}
