/*
 * A mutable int box that holds an iterator's position across calls.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** The position a StateList iterator last returned; -1 before the first element. */
public final class StateCursor {
    public int value;

    public StateCursor(int value) {
        this.value = value;
    }
}
