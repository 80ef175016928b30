/*
 * Keeps map entries sorted by Comparable key in two tiers: an ArrayList of at most capacity
 * entries holding the smallest keys, and a TreeMap holding every larger key. putIntoList places a
 * key by binary search and pushes the list's largest entry into the TreeMap when the list is full;
 * removeAt pulls the TreeMap's smallest entry back into the list. Both tiers start as shared
 * immutable empty collections and are replaced on the first write. Each mutating method shown
 * first passes checkMutable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map that keeps up to {@code capacity} entries in a sorted list and the rest in a TreeMap.
 */
public final class HybridSortedMap extends AbstractMap {
    public static final int DEFAULT_MARKER;
    /**
     * When true, checkMutable makes every mutating method throw UnsupportedOperationException,
     * while reads still work.
     */
    public boolean readOnly;
    public volatile HybridEntrySet entrySetView;
    public volatile IterableWrapper valuesView;
    public final int capacity;
    public List listEntries;
    public Map overflowMap;
    /**
     * Descending view of the overflow TreeMap, refreshed whenever that map is created; until then
     * it is the shared empty map.
     */
    public Map descendingView;

    static {
        DEFAULT_MARKER = 0;
    }

    public HybridSortedMap(int i) {
        this.capacity = i;
        this.listEntries = Collections.EMPTY_LIST;
        this.overflowMap = Collections.EMPTY_MAP;
        this.descendingView = this.overflowMap;
    }

    /**
     * Overwrites the value if the key is already in the list; otherwise inserts at the
     * binary-search position. Example with capacity 3 and keys [2,5,9]: putting 4 gives insertion
     * point 1, so 9 moves to the overflow map and the list becomes [2,4,5]; putting 12 gives point
     * 3, which is not below capacity, so it goes straight to the overflow map. With capacity 0
     * every key goes to the overflow map. Returns the previous value, or null for a new list
     * entry.
     */
    public final Object putIntoList(Comparable comparable, Object obj) {
        checkMutable();
        int intList = binarySearch(comparable);
        if (intList >= 0) {
            return ((MapEntry) this.listEntries.get(intList)).setValue(obj);
        }
        checkMutable();
        // The shared empty list can't be modified, so a real ArrayList sized to capacity replaces
        // it on the first insert.
        if (this.listEntries.isEmpty() && !(this.listEntries instanceof ArrayList)) {
            this.listEntries = new ArrayList(this.capacity);
        }
        int i = -(intList + 1);
        if (i >= this.capacity) {
            return getOverflowSortedMap().put(comparable, obj);
        }
        if (this.listEntries.size() == this.capacity) {
            MapEntry mapEntry = (MapEntry) this.listEntries.remove(this.capacity - 1);
            getOverflowSortedMap().put(mapEntry.key, mapEntry.value);
        }
        this.listEntries.add(i, new MapEntry(this, comparable, obj));
        return null;
    }

    /** Returns the list index of the key, or -(insertion point + 1) if it is not in the list. */
    public final int binarySearch(Comparable comparable) {
        // Compares with the last entry first so keys added in ascending order are placed without a
        // full search; for list [2,5,9] and key 12 this returns -(2+2) = -4, meaning insertion
        // point 3.
        int size = this.listEntries.size() - 1;
        if (size >= 0) {
            int compareTo = comparable.compareTo(((MapEntry) this.listEntries.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = comparable.compareTo(((MapEntry) this.listEntries.get(i2)).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    public final Map.Entry getEntryAt(int i) {
        return (Map.Entry) this.listEntries.get(i);
    }

    public final void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Exposes only the overflow tier's entries, or an empty set when that tier is empty.
     */
    public final Iterable entriesForIteration() {
        return this.overflowMap.isEmpty() ? Collections.emptySet() : this.overflowMap.entrySet();
    }

    public final SortedMap getOverflowSortedMap() {
        checkMutable();
        // Swaps the shared empty map for a TreeMap on first use and rebuilds the descending view
        // to match it.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = new TreeMap();
            this.descendingView = ((TreeMap) this.overflowMap).descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    /**
     * Removing from the list leaves room at its end, so the overflow map's smallest entry is moved
     * there. That key is larger than every list key, which keeps the list sorted and full while
     * the overflow map has entries.
     */
    public final Object removeAt(int i) {
        checkMutable();
        Object obj = ((MapEntry) this.listEntries.remove(i)).value;
        if (!this.overflowMap.isEmpty()) {
            Iterator iterator = getOverflowSortedMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) iterator.next();
            this.listEntries.add(new MapEntry(this, (Comparable) next.getKey(), next.getValue()));
            iterator.remove();
        }
        return obj;
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.listEntries.isEmpty()) {
            this.listEntries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Keys must be Comparable, or the cast throws ClassCastException. The list is searched
        // first, then the overflow map.
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new HybridEntrySet(this, 1);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With another HybridSortedMap, the tiers are compared directly. If the list sizes differ,
        // the split points differ, so it falls back to comparing entry sets. Otherwise the list
        // entries are compared in order, then the overflow maps.
        if (!(obj instanceof HybridSortedMap)) {
            return super.equals(obj);
        }
        HybridSortedMap hybridSortedMap = (HybridSortedMap) obj;
        int size = size();
        if (size != hybridSortedMap.size()) {
            return false;
        }
        int size2 = this.listEntries.size();
        if (size2 != hybridSortedMap.listEntries.size()) {
            return ((AbstractSet) entrySet()).equals(hybridSortedMap.entrySet());
        }
        for (int i = 0; i < size2; i++) {
            if (!getEntryAt(i).equals(hybridSortedMap.getEntryAt(i))) {
                return false;
            }
        }
        if (size2 != size) {
            return this.overflowMap.equals(hybridSortedMap.overflowMap);
        }
        return true;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int intList = binarySearch(comparable);
        return intList >= 0 ? ((MapEntry) this.listEntries.get(intList)).value : this.overflowMap.get(comparable);
    }

    @Override
    public final int hashCode() {
        // Sums the hash codes of the list entries and adds the overflow map's hash code, which for
        // a Map is itself the sum of its entries' hash codes.
        int size = this.listEntries.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((MapEntry) this.listEntries.get(i2)).hashCode();
        }
        return this.overflowMap.size() > 0 ? i + this.overflowMap.hashCode() : i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putIntoList((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int intList = binarySearch(comparable);
        // Keys found in the list go through removeAt so that the overflow map refills the list.
        return intList >= 0 ? removeAt(intList) : this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        return this.listEntries.size() + this.overflowMap.size();
    }
}
