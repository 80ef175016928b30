/*
 * One-field holder. The target is typed Object, so the receiver must cast it back to its adapter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A Pangle interstitial load in flight: the adapter (target) that the loaded ad goes to.
 */
public final class InterstitialLoadRequest {
    public final Object target;

    public InterstitialLoadRequest(Object target) {
        this.target = target;
    }
}
