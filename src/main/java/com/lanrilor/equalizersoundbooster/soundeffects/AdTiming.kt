/*
 * Declaration order gives SAME_TIME ordinal 0 and ALTERNATE ordinal 1.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * When the splash's app-open load starts: at the same time as the interstitial, or after it
 * (alternate). The splash init uses the alternate timing.
 */
enum class AdTiming {
    SAME_TIME,
    ALTERNATE,
}
