/*
 * Single interstitial format instance with no state, compared by identity.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class InterstitialFormat extends AdFormat3 {
    public static final InterstitialFormat INSTANCE = new InterstitialFormat();
}
