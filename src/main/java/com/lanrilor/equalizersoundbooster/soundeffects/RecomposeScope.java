package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The composer as CounterRef sees it: count is how many derived-state reads are in progress
 * while it composes children (CounterRef steps it up and down).
 */
public abstract class RecomposeScope {
    public int count;
}
