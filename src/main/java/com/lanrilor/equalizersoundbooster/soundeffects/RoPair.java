/*
 * Mutable holder for two PairItem references, first and second, both null until set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class RoPair {
    public PairItem first;
    public PairItem second;
}
