package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Observer that a CounterSource registers.
 */
public interface CountObserver {
}
