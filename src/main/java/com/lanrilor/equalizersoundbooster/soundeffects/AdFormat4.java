/*
 * Lists six ad formats as enum constants, in declaration order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum AdFormat4 {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    REWARDED,
    APP_OPEN,
    REWARDED_INTERSTITIAL
}
