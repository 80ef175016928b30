/*
 * Keeps owner as an Object beside kind. Code reading owner casts it to the adapter type that kind
 * names, so the two must agree.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of a SCAR interstitial. kind picks the owner as FullScreenAdListener does: 0
 * UnityScarInterstitialAdapter, 1 ScarInterstitialAdAdapter.
 */
public final class ScarInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Object owner;
    public final int kind;

    public ScarInterstitialLoadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
