package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A marker interface with no methods. Implementing it only labels a type.
 * Declares no methods; implementing it adds only the type, no behaviour.
 */
public interface Tag {
}
