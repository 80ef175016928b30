package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Factory kept with its type in a TypeFactoryPair.
 */
public interface TypeFactory {
}
