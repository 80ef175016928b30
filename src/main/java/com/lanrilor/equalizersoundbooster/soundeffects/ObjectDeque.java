/*
 * The constructor leaves size at 0, so the array passed in starts with no places in use.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A growable array: the first size places of items are in use.
 */
public final class ObjectDeque {
    public Object[] items;
    public int size;

    public ObjectDeque(Object[] items) {
        this.items = items;
    }
}
