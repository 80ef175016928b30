/*
 * Declares the single recycle method; each implementer decides what returning to the pool
 * involves.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A key that goes back to its pool when done with.
 */
public interface PoolableKey {
    void recycle();
}
