/*
 * Walks a RingBuffer from its startIndex and wraps at capacity, yielding a number of elements
 * fixed when the iterator is built.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class RingBufferIterator extends BaseIterator {
    public final RingBuffer source;
    public int remaining;
    public int index;

    public RingBufferIterator(RingBuffer ring) {
        super(0);
        source = ring;
        // Snapshot of the size; later additions to the buffer do not change how many elements are
        // yielded.
        remaining = ring.size();
        index = ring.startIndex;
    }

    @Override
    public final void advance() {
        int left = remaining;
        if (left == 0) {
            state = 2;
            return;
        }
        RingBuffer ring = source;
        int position = index;
        value = ring.elements[position];
        state = 1;
        index = (position + 1) % ring.capacity;
        left--;
        remaining = left;
    }
}
