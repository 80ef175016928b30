package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The callbacks a ListenerAdapter2 keeps for its source.
 */
public interface Callbacks {
}
