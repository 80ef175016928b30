/*
 * A lazy iterator template: hasNext runs advance only while state is 0, and next hands out value
 * and then sets state back to 0 so the following hasNext computes again.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator whose subclass computes one element at a time in advance(): it sets value and state 1,
 * or state 2 when there are no more. State 0 means the next element is not computed yet.
 */
public abstract class BaseIterator implements Iterator {
    public int state;
    public Object value;

    public BaseIterator(int state) {
        this.state = state;
    }

    public abstract void advance();

    @Override
    public final boolean hasNext() {
        if (state == 0) {
            advance();
        }
        // Repeated hasNext calls do not advance again, and state 2 stays final.
        return state == 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        return value;
    }
}
