/*
 * Keeps the cursor as index and the bound as size; subclasses move index in next and previous,
 * while this base answers position queries and rejects mutation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ListIterator;

/**
 * Base of the persistent vector's list iterators: index is the cursor, size the number of
 * elements. The vector is read-only, so add, set and remove are refused.
 */
public abstract class VectorIteratorBase implements ListIterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int index;
    public int size;

    public VectorIteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        // For size 3 and index 3 this is false, while hasPrevious is true and previousIndex
        // returns 2.
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        // Both index queries follow the ListIterator contract: nextIndex equals size at the end
        // and previousIndex is -1 at the start.
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
