/*
 * Keeps owner untyped and final; kind says which adapter type owner is, so code reading it casts
 * by kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback of a SCAR rewarded ad, bound to its adapter; kind tells the adapter's type.
 */
public final class ScarAdLoadCallback extends RewardedAdLoadCallback {
    public final Object owner;
    public final int kind;

    public ScarAdLoadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
