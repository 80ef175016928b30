/*
 * Mutable holder for two independent boolean flags, both false when created.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FlagPair {
    public boolean active;
    public boolean pinned;
}
