/*
 * Presents one of three list sources through a single ListIterator and chooses its behaviour by
 * kind on every call. Kinds 0 and 1 wrap an iterator over the underlying list and run it
 * backwards. next and hasNext map to the underlying previous and hasPrevious, and the reverse,
 * with indices converted back through ReversedIndexes. Kind 2 walks a StateList forwards by moving
 * the integer in a StateCursor. Only kind 0 allows add, remove and set; kind 1 rejects them with
 * UnsupportedOperationException and kind 2 with IllegalStateException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator implements ListIterator, ExtendedIterator {

    /**
     * The wrapped list, or the StateList for kind 2. Kinds 0 and 1 read it only to convert
     * indices.
     */
    public final Object source;

    /**
     * The underlying ListIterator for kinds 0 and 1, or the StateCursor for kind 2. Every method
     * casts it according to kind.
     */
    public final Object delegate;

    // 0: reversed mutable list, 1: reversed read-only list, 2: state list
    public final int kind;

    /**
     * The cursor object itself is kept, so each next and previous writes its value in place.
     */
    public WrappedListIterator( StateCursor cursor,  StateList stateList2) {
        kind = 2;
        delegate = cursor;
        source = stateList2;
    }

    public WrappedListIterator( UnmodifiableList list, int index) {
        kind = 1;
        source = list;
        // The underlying iterator starts at the position that ReversedIndexes derives from the
        // reversed index.
        delegate = ((List) list.delegate).listIterator(ReversedIndexes._access$reversePositionIndex(list, index));
    }

    public WrappedListIterator(MutableListWrapper wrapper, int index) {
        kind = 0;
        source = wrapper;
        delegate = wrapper.delegate.listIterator(ReversedIndexes._access$reversePositionIndex(wrapper, index));
    }

    @Override
    public final void add(Object object) {
        switch (kind) {
            case 0:
                ListIterator listIterator = (ListIterator) delegate;
                listIterator.add(object);
                // Stepping back after the insert leaves the new element on the already-passed side
                // of the reversed view. The following next, which calls the underlying previous,
                // then returns the same element it would have returned without the add.
                listIterator.previous();
                return;
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new IllegalStateException("Cannot modify a state list through an iterator");
        }
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // Reversed direction: a next element exists exactly when the underlying iterator
                // has a previous one.
                return ((ListIterator) delegate).hasPrevious();
            case 1:
                return ((ListIterator) delegate).hasPrevious();
            default:
                // The cursor holds the index of the element last passed going forward, so another
                // one exists while it is below size - 1. With size 3 this is true at value 1 and
                // false at value 2.
                return ((StateCursor) delegate).value < ((StateList) source).size - 1;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (kind) {
            case 0:
                return ((ListIterator) delegate).hasNext();
            case 1:
                return ((ListIterator) delegate).hasNext();
            default:
                // A value of -1 means nothing has been passed yet.
                return ((StateCursor) delegate).value >= 0;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return ((ListIterator) delegate).previous();
            case 1:
                return ((ListIterator) delegate).previous();
            default:
                StateCursor cursor = (StateCursor) delegate;
                int index = cursor.value + 1;
                StateList stateList = (StateList) source;
                // For size 3 and value 1, index 2 passes the check, the cursor becomes 2 and
                // get(2) is returned. From value 2, index 3 throws IndexOutOfBoundsException
                // before the cursor changes.
                java.util.Objects.checkIndex(index, stateList.size);
                cursor.value = index;
                return stateList.get(index);
        }
    }

    @Override
    public final int nextIndex() {
        switch (kind) {
            case 0:
                // The underlying previousIndex is the position the reversed next would read, so
                // converting it gives the reversed nextIndex.
                return ReversedIndexes._access$reverseIteratorIndex((MutableListWrapper) source, ((ListIterator) delegate).previousIndex());
            case 1:
                return ReversedIndexes._access$reverseIteratorIndex((UnmodifiableList) source, ((ListIterator) delegate).previousIndex());
            default:
                return ((StateCursor) delegate).value + 1;
        }
    }

    @Override
    public final Object previous() {
        switch (kind) {
            case 0:
                return ((ListIterator) delegate).next();
            case 1:
                return ((ListIterator) delegate).next();
            default:
                StateCursor cursor = (StateCursor) delegate;
                int index = cursor.value;
                StateList stateList = (StateList) source;
                // Unlike next, the element at the current value is returned and the cursor then
                // drops by one: from value 1, get(1) is returned and the cursor becomes 0. From -1
                // the check throws.
                java.util.Objects.checkIndex(index, stateList.size);
                cursor.value = index - 1;
                return stateList.get(index);
        }
    }

    @Override
    public final int previousIndex() {
        switch (kind) {
            case 0:
                return ReversedIndexes._access$reverseIteratorIndex((MutableListWrapper) source, ((ListIterator) delegate).nextIndex());
            case 1:
                return ReversedIndexes._access$reverseIteratorIndex((UnmodifiableList) source, ((ListIterator) delegate).nextIndex());
            default:
                // Matches next: the index last passed is also the one previous would return.
                return ((StateCursor) delegate).value;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            // Removes whatever the underlying iterator last returned. That is the element this
            // iterator last returned from next or previous, since each of those maps to exactly
            // one underlying call.
            case 0:
                ((ListIterator) delegate).remove();
                break;
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new IllegalStateException("Cannot modify a state list through an iterator");
        }
    }

    @Override
    public final void set(Object object) {
        switch (kind) {
            // Replaces the element last returned by the underlying iterator, which is the same
            // element remove would target.
            case 0:
                ((ListIterator) delegate).set(object);
                break;
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new IllegalStateException("Cannot modify a state list through an iterator");
        }
    }
}
