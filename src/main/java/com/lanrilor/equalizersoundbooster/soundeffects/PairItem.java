package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One side of a RoPair.
 */
public class PairItem {
}
