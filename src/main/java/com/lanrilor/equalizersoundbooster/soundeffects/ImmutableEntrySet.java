/*
 * Read-only set of a map's entries: size and iteration come from the shared key/value array, while
 * membership is looked up in the map. Each iterator step builds a new entry, so entries are
 * snapshots and do not follow the map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entry set of an ArrayImmutableMap (Guava's RegularImmutableMap.EntrySet): entry i pairs the
 * key at elements[2i] with the value at elements[2i + 1].
 */
public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient ArrayImmutableMap map;
    public final transient Object[] elements;
    /**
     * Counts pairs, not array slots. Iteration reads slots 0 through 2 * size - 1 and nothing past
     * them.
     */
    public final transient int size;

    public ImmutableEntrySet(ArrayImmutableMap map, Object[] elements, int size) {
        this.map = map;
        this.elements = elements;
        this.size = size;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        // A null from get counts as an absent key, so an entry whose value is null is never
        // contained. Otherwise the stored value must equal the entry's value by equals.
        Object value = this.map.get(entry.getKey());
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public Iterator iterator() {
        return entryIterator();
    }

    /**
     * The entries in array order; the iterator cannot remove.
     */
    public Iterator entryIterator() {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Object next() {
                if (index >= size) {
                    throw new NoSuchElementException();
                }
                int i = index++;
                // Pair i reads slots 2i and 2i + 1. With size 2 and elements [a, 1, b, 2], the
                // iterator yields a=1 and then b=2.
                return new AbstractMap.SimpleImmutableEntry(elements[2 * i], elements[2 * i + 1]);
            }
        };
    }
}
