/*
 * Exposes every second element of an array, starting at a given offset, as a fixed-size list whose
 * size is given at construction. get checks the index against that size and rejects null slots.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Objects;

public final class ArraySliceList extends java.util.AbstractList {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int size;

    public ArraySliceList(Object[] array, int offset, int size) {
        this.array = array;
        this.offset = offset;
        this.size = size;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // A negative index or one at or past size throws IndexOutOfBoundsException before the
        // array is read.
        com.google.common.base.Preconditions.checkElementIndex(index, this.size);
        // entries are stored in pairs, only every second slot is read
        Object element = this.array[(index * 2) + this.offset];
        // A null slot throws instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.size;
    }
}
