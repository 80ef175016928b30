/*
 * A list view over a slice of another list. Reads go straight through to the parent with the
 * offset added, and nothing is copied, so changes to the parent show through.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/**
 * A read-only window of size elements of a list, starting at offset. Its iterators walk it
 * forward with a StateCursor and refuse changes.
 */
public final class StateList extends AbstractList {
    public final List parent;
    public final int offset;
    public final int size;

    public StateList(List parent, int fromIndex, int toIndex) {
        this.parent = parent;
        this.offset = fromIndex;
        // Bounds are not checked here, so callers pass fromIndex <= toIndex within the parent; for
        // example, (2, 5) gives size 3 over parent indices 2 to 4.
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        // Rejects indices outside 0..size-1 before the parent is touched.
        java.util.Objects.checkIndex(index, size);
        return parent.get(offset + index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ListIterator listIterator(int index) {
        // The limit is size + 1 because an iterator may start at the end, where index equals size.
        java.util.Objects.checkIndex(index, size + 1);
        // The cursor starts one before index, for example at -1 for an iterator at the start.
        return new WrappedListIterator(new StateCursor(index - 1), this);
    }
}
