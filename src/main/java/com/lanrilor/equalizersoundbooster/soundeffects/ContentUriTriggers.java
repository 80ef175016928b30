/*
 * Equality and hashing both go to the trigger set, so two instances with the same triggers compare
 * equal; because the set is mutable, changing it changes the hash code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashSet;
import java.util.Set;

/**
 * The content URIs whose changes start a work request; two sets of triggers are equal when they
 * hold the same triggers.
 */
public final class ContentUriTriggers {
    public final Set triggers = new HashSet();

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ContentUriTriggers && this.triggers.equals(((ContentUriTriggers) o).triggers));
    }

    @Override
    public int hashCode() {
        return this.triggers.hashCode();
    }
}
