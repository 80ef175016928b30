package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A marker interface with no methods. Implementing it only labels a type.
 */
public interface Tag {
}
