package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The time source a session state reads.
 */
public interface Clock {
}
