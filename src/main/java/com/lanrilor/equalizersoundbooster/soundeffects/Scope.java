package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The scope a Block runs in, kept by its frame between suspensions.
 */
public interface Scope {
}
