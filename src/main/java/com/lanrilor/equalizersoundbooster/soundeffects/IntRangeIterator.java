/*
 * Iterates an arithmetic progression of ints from a first value to an inclusive last value by a
 * signed step.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    public final int last;
    public boolean hasPending;
    public int next;
    public final int step;

    public IntRangeIterator(int i, int i2, int i3) {
        super();
        this.step = i3;
        this.last = i2;
        boolean z = true;
        // The range is empty when a positive step starts above last, or a non-positive step starts
        // below it. In that case next is set to last, so nextInt throws at once.
        if (i3 <= 0 ? i < i2 : i > i2) {
            z = false;
        }
        this.hasPending = z;
        this.next = z ? i : i2;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Only reaching last exactly ends the iteration, so last must equal first plus a whole
        // number of steps. For 1 to 5 by 2, the values are 1, 3 and 5.
        if (i == this.last) {
            if (this.hasPending) {
                this.hasPending = false;
                return i;
            }
            throw new NoSuchElementException();
        }
        this.next = this.step + i;
        return i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasPending;
    }
}
