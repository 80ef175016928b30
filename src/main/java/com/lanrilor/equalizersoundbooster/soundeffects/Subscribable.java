package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Something listeners can subscribe to.
 */
public interface Subscribable {
}
