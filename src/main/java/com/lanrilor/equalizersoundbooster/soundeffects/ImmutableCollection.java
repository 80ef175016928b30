/*
 * Java serialization calls writeReplace, so the stream holds whatever a subclass returns from it
 * instead of the collection itself; EMPTY_ARRAY is a shared zero-length array.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;
import java.util.AbstractCollection;

/**
 * Base of the tree's read-only set copy (Guava's ImmutableCollection): a collection that is never
 * changed and is written out in a serialized form of its own choosing.
 */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract Object writeReplace();
}
