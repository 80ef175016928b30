package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Marks a class that owns Compose state (StateHolder); no members are called through it.
 */
public interface StateOwner {
}
