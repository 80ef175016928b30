/*
 * Three static mappings between a reversed view's indexes and the wrapped list's, all computed
 * from the view's current size.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

/** Index arithmetic for the reversed list views: position i of the view is size - 1 - i of the wrapped list. */
public final class ReversedIndexes {
    private ReversedIndexes() {
    }

    /** The wrapped list's index of element [index] of the view. */
    public static int reverseElementIndex(List view, int index) {
        int last = view.size() - 1;
        // With size 5, index 1 maps to 3. An empty list gives last -1, so every index throws.
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** The wrapped list's iterator position for iterator position [index] of the view. */
    public static int _access$reversePositionIndex(List view, int index) {
        int size = view.size();
        // Positions run from 0 to size inclusive, because an iterator may sit after the last
        // element; with size 5, position 0 maps to 5.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }

    /** The view's index for index [index] of the wrapped list's iterator. */
    public static int _access$reverseIteratorIndex(List view, int index) {
        // No range check; with size 5, wrapped index 4 maps to view index 0.
        return view.size() - 1 - index;
    }
}
