package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * What a SessionHolder holds.
 */
public interface SessionTarget {
}
