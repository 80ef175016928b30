/*
 * Presents a list through a reversed index mapping without copying: size and reads go straight to
 * the delegate, so later changes to it show through. Writes fall to AbstractList's defaults, which
 * throw UnsupportedOperationException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/** A read-only view of a list in reverse order. */
public final class UnmodifiableList extends AbstractList {
    public final List delegate;

    public UnmodifiableList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(ReversedIndexes.reverseElementIndex(this, index));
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
