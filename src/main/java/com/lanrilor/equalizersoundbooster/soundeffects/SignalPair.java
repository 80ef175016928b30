/*
 * A mutable, untyped pair shared by the signal collection.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Two values the SCAR signal collection passes around: a query-info listener holds its dispatch
 * group (first) and its signal storage (second); a signal storage holds the map of signals by key
 * (first) and the last failure message (second).
 */
public final class SignalPair {
    /**
     * Both slots are plain Object, so readers must cast to the type their role expects.
     */
    public Object first;
    public Object second;

    public SignalPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
