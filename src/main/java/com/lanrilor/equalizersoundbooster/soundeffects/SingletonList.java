/*
 * A one-element immutable set whose answers come straight from the single stored element.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Collections;
import java.util.Iterator;

/**
 * The read-only set of exactly one element that ImmutableSetBase.construct returns (Guava's
 * SingletonImmutableSet).
 */
public final class SingletonList extends ImmutableSetBase {
    public final Object element;

    public SingletonList(Object element) {
        this.element = element;
    }

    @Override
    public int size() {
        // Always 1; the set never grows.
        return 1;
    }

    @Override
    public boolean contains(Object object) {
        // Calls equals on the stored element, so that element must not be null; a null argument
        // gives false as long as the element's equals handles it.
        return this.element.equals(object);
    }

    @Override
    public Iterator iterator() {
        // Gives a fresh read-only iterator over the one element on every call.
        return Collections.singleton(this.element).iterator();
    }

    @Override
    public int hashCode() {
        // A set's hash is the sum of its elements' hashes, which for one element is that element's
        // hash.
        return this.element.hashCode();
    }
}
