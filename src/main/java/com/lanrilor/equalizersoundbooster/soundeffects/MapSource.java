/*
 * Gives iterators the map's current record, which they read for its edit count, plus removal and
 * writing by key.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A map kept as state records, as its iterators (MapIterator2) see it: the current record, whose
 * modCount changes on each edit, and removal and writing by key.
 */
public interface MapSource {
    MapRecord getRecord();

    Object remove(Object key);

    Object put(Object key, Object value);
}
