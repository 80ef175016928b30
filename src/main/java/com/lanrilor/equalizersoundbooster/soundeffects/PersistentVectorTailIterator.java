/*
 * Iterates a persistent vector whose elements before the last 32-aligned chunk are walked by an
 * ArrayChunkIterator over the trie and whose remaining elements sit in a tail array.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.NoSuchElementException;

public final class PersistentVectorTailIterator extends VectorIteratorBase {
    public final ArrayChunkIterator head;
    public final Object[] tail;

    public PersistentVectorTailIterator(int i, int i2, Object[] objArr, int i3, Object[] objArr2) {
        super(i, i2);
        // Example: size 70 gives 69 & -32 = 64, so head is given 64 as its end and a start index
        // above 64 is clamped to 64.
        int i4 = i2 - 1;
        // Start index of the last 32-element chunk, which lives in the tail array
        int i5 = i4 & -32;
        this.tail = objArr2;
        this.head = new ArrayChunkIterator(objArr, i > i5 ? i5 : i, i5, i3);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            ArrayChunkIterator arrayChunkIterator = this.head;
            if (arrayChunkIterator.hasNext()) {
                this.index++;
                return arrayChunkIterator.next();
            }
            int i = this.index;
            this.index = i + 1;
            // Once head is exhausted, the tail slot is the index minus head's offset.
            return this.tail[i - arrayChunkIterator.offset];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            ArrayChunkIterator arrayChunkIterator = this.head;
            // Steps back inside the tail while the index is above head's offset, then hands over
            // to head.
            if (this.index > arrayChunkIterator.offset) {
                int i = this.index - 1;
                this.index = i;
                return this.tail[i - arrayChunkIterator.offset];
            }
            this.index--;
            return arrayChunkIterator.previous();
        }
        throw new NoSuchElementException();
    }
}
