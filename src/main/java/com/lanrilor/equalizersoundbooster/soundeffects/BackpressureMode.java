/*
 * Four modes, with ordinals from MISSING at 0 to LATEST at 3.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * What a flow does with items its subscriber has not asked for yet.
 */
public enum BackpressureMode {
    MISSING,
    ERROR,
    DROP,
    LATEST
}
