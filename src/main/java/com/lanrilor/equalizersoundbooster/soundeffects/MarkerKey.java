package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A marker value compared by identity, standing for a state such as "not set yet" where null is a
 * real value.
 */
public final class MarkerKey {
}
