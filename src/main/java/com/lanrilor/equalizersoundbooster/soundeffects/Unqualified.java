package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stands in for the qualifier of a QualifiedKey that has none.
 */
public @interface Unqualified {
}
