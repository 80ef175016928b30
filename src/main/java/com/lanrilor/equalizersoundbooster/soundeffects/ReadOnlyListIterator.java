/*
 * A read-only, fail-fast iterator over groups in a ConstraintRef, walking indices from a start up
 * to an exclusive end. Each next returns a GroupEntry for the current index and jumps ahead by
 * that group's size, so slots nested inside a group are skipped. The modCount recorded at
 * construction must still match on each next. remove throws UnsupportedOperationException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ReadOnlyListIterator implements Iterator, ExtendedIterator {
    public final int _end;
    public int expectedModCount;
    /**
     * In the start/end form, this is the index of the next group to return.
     */
    public int index;
    public final int kind;
    public final ConstraintRef list;

    public ReadOnlyListIterator(ConstraintRef constraintRef, int i, Chain arrayAsCollection, SourceInfo sourceInfo) {
        this.kind = 1;
        this.list = constraintRef;
        this._end = i;
        this.index = constraintRef.modCount;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < this._end;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                ConstraintRef constraintRef = this.list;
                int modCount = constraintRef.modCount;
                int expected = this.expectedModCount;
                if (modCount == expected) {
                    int current = this.index;
                    // Advancing by group size: a group at 4 of size 3 moves index to 7, and
                    // hasNext stops once index reaches _end.
                    this.index = AdPlacement.groupSize(current, constraintRef.groups) + current;
                    return new GroupEntry(constraintRef, current, expected);
                }
                throw new ConcurrentModificationException();
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ReadOnlyListIterator(ConstraintRef constraintRef, int i, int end) {
        this.kind = 0;
        this.list = constraintRef;
        this._end = end;
        this.index = i;
        this.expectedModCount = constraintRef.modCount;
        // Construction fails at once with ConcurrentModificationException while a writer is active
        // on the ConstraintRef.
        if (constraintRef.hasActiveWriter) {
            throw new ConcurrentModificationException();
        }
    }
}
