/*
 * Read-only view over another ListIterator whose elements are Strings: moves and index queries go
 * to delegate, while add, set and remove always throw UnsupportedOperationException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ListIterator;

public final class ReadOnlyStringIterator implements ListIterator {
    /**
     * Left null by construction; it must be assigned before use, or each forwarding call throws
     * NullPointerException.
     */
    public ListIterator delegate;

    @Override
    public final void add(Object obj) {
        // The cast runs first, so a non-String argument throws ClassCastException rather than
        // UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException here.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
