/*
 * A snapshot of the iterator's previous entry: key and value are copied at construction, so
 * getValue returns the snapshot, not the map's current value. setValue writes through the map and
 * then keeps the iterator's expected count in step.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * The entry MapIterator2 hands out for the entry it last passed; setValue writes through the map.
 */
public final class MapKeyEntry implements Map.Entry {
    public final MapIterator2 iterator;
    public final Object key;
    public Object value;

    public MapKeyEntry(MapIterator2 iterator) {
        this.iterator = iterator;
        // iterator.previous must already be set, meaning the iterator has returned an entry;
        // otherwise this throws NullPointerException.
        this.key = iterator.previous.getKey();
        this.value = iterator.previous.getValue();
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** Refused once the map changed other than through this iterator. */
    @Override
    public Object setValue(Object newValue) {
        MapSource map = iterator.map;
        if (map.getRecord().modCount != iterator.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object old = value;
        // The new value goes into the map under the snapshot key first, and only then is the
        // snapshot updated.
        map.put(key, newValue);
        value = newValue;
        // Re-reading modCount after the put stops the iterator's own check from failing because of
        // this write.
        iterator.expectedModCount = map.getRecord().modCount;
        return old;
    }
}
