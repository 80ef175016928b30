/*
 * Every operation reads or changes the backing map directly, so the set and the map always agree,
 * and size, clear and mutations go through the map's own methods. The iterator walks listEntries
 * by index and then the overflow map's entry iterator. Its remove keeps the index in step with the
 * shrinking list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Live entry set of a HybridSortedMap in ascending key order: the sorted list first, then the
 * overflow map. IterableWrapper reuses it with a descending iterator. Both users pass kind 1.
 */
public class HybridEntrySet extends AbstractSet {
    public final HybridSortedMap map;
    public final int kind;

    public HybridEntrySet(HybridSortedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // Index of the entry last returned from the list. It is -1 before the first next and
            // keeps rising past the list once overflow entries are returned.
            int position = -1;
            boolean nextCalled;
            Iterator overflowIterator;

            Iterator overflow() {
                // Created lazily, so an iteration that never reaches the overflow never makes one.
                if (overflowIterator == null) {
                    overflowIterator = map.overflowMap.entrySet().iterator();
                }
                return overflowIterator;
            }

            @Override
            public boolean hasNext() {
                // Checking isEmpty first avoids creating the overflow iterator just to ask
                // hasNext.
                return position + 1 < map.listEntries.size()
                        || (!map.overflowMap.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                nextCalled = true;
                // Incremented even when the list is exhausted, which is how remove tells a list
                // entry from an overflow one.
                if (++position < map.listEntries.size()) {
                    return map.listEntries.get(position);
                }
                if (map.overflowMap.isEmpty()) {
                    throw new NoSuchElementException();
                }
                return overflow().next();
            }

            @Override
            public void remove() {
                if (!nextCalled) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                nextCalled = false;
                map.checkMutable();
                if (position < map.listEntries.size()) {
                    // The decrement keeps the next call on the entry that shifted into this slot.
                    // Example: with list [a, b, c], next gives a at 0, remove drops it and sets
                    // the index to -1, and the next call gives b at 0.
                    map.removeAt(position--);
                } else {
                    overflow().remove();
                }
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        // Anything that isn't a Map.Entry fails with ClassCastException; values match when both
        // are null or when they are equal.
        Map.Entry entry = (Map.Entry) o;
        Object existing = map.get(entry.getKey());
        Object value = entry.getValue();
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Object o) {
        // Returns false when the map already holds the key with an equal value; otherwise put adds
        // or replaces the mapping.
        if (contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        // The key is removed only when it maps to an equal value.
        if (!contains(o)) {
            return false;
        }
        map.remove(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
