package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Listener that a SCAR interstitial ad adapter reports to.
 */
public interface InterstitialEventListener {
}
