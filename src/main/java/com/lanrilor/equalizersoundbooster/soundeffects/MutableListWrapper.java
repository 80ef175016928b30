/*
 * Every indexed call maps its index through ReversedIndexes onto the wrapped list, so nothing is
 * copied and the wrapped list sees each edit at once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/** A view of a mutable list in reverse order; changes through it go to the wrapped list. */
public final class MutableListWrapper extends AbstractList {
    public final List delegate;

    public MutableListWrapper(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        // With four elements, index 0 here is the wrapped list's element 3, its last.
        return delegate.get(ReversedIndexes.reverseElementIndex(this, index));
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(ReversedIndexes.reverseElementIndex(this, index), element);
    }

    @Override
    public void add(int index, Object element) {
        // Insert positions map differently from element indexes: with four elements, adding at 0
        // here inserts at wrapped position 4, the end, so the new element shows first in this
        // view.
        delegate.add(ReversedIndexes._access$reversePositionIndex(this, index), element);
    }

    @Override
    public Object remove(int index) {
        return delegate.remove(ReversedIndexes.reverseElementIndex(this, index));
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public ListIterator listIterator(int index) {
        return new WrappedListIterator(this, index);
    }
}
