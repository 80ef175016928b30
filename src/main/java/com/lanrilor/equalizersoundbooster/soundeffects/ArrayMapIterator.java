package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.collection.ArrayMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an ArrayMap by index: kind 0 yields its keys, any other kind its values. remove() takes
 * the last returned entry out of the map.
 */
public final class ArrayMapIterator implements Iterator {
    private final ArrayMap map;
    private final int kind;
    private int index;
    private boolean canRemove;

    public ArrayMapIterator(ArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = kind == 0 ? map.keyAt(index) : map.valueAt(index);
        index++;
        canRemove = true;
        return item;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // The entries after the removed one move down a place, so the index steps back with them.
        index--;
        map.removeAt(index);
        canRemove = false;
    }
}
