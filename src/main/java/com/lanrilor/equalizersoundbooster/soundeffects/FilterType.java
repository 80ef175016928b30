/*
 * Two constants, whose declaration order fixes their ordinals: Lsq2 is 0 and Impulse is 1.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * How a velocity is estimated from samples: a least-squares fit or the impulse method.
 */
public enum FilterType {
    Lsq2,
    Impulse
}
