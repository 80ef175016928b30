/*
 * Holds one final key reference of any type, set once at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** An item sorted by its key. */
public class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}
