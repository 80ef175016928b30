/*
 * Keeps the backing array and the entry count exactly as given: key i sits at elements[2i] and its
 * value at elements[2i + 1]. Both fields are transient, so default Java serialisation skips them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A read-only map kept in one array of alternating keys and values (Guava's RegularImmutableMap);
 * ImmutableMapBase builds its entry, key and value views over that array. (The tree's
 * ArrayBackedMap name is the stdlib map builder's storage, so this one has a name of its own.)
 */
public abstract class ArrayImmutableMap extends ImmutableMapBase {
    public final transient Object[] elements;
    public final transient int size;

    protected ArrayImmutableMap(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int size() {
        // size is stored separately, so the array may be longer than 2 × size, and size() needs no
        // scan.
        return this.size;
    }
}
