/*
 * Live Set view over the keys of an androidx ArrayMap. Lookups, removals and clear act directly on
 * the map, so changes made through either one show in the other. Adding is refused, because a key
 * alone has no value to store. equals and hashCode follow the Set contract, with the hash being
 * the sum of the key hashes and null counted as zero.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.collection.ArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements Set {

    /**
     * The map is shared, not copied, and the view keeps no state of its own.
     */
    public final ArrayMap backingMap;

    public MapKeySetView(ArrayMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public boolean add(Object o) {
        // A key alone cannot create a map entry, so both add and addAll throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public boolean contains(Object o) {
        return backingMap.containsKey(o);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return backingMap.containsAll(collection);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;

            // Example: a view over keys {a, b} equals any set {b, a}, because the sizes match at 2
            // and every element is contained. A foreign set whose elements make containsAll throw
            // is treated as unequal instead of passing the exception on.
            try {
                ArrayMap map = backingMap;
                return map.size() == set.size() && map.containsAll(set);
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 0;
        // Example: keys "a" and null give "a".hashCode() + 0, which matches any Set with the same
        // elements whatever the iteration order.
        for (int i = this.backingMap.size() - 1; i >= 0; i--) {
            Object obj = this.backingMap.keyAt(i);
            h += obj == null ? 0 : obj.hashCode();
        }
        return h;
    }

    @Override
    public boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return backingMap.keySet().iterator();
    }

    @Override
    public boolean remove(Object object) {
        ArrayMap map = backingMap;
        // Looks the index up once and removes by index, so the key is searched only once; the
        // method returns false when the key is absent.
        int index = map.indexOfKey(object);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        return this.backingMap.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return this.backingMap.retainAll(collection);
    }

    @Override
    public int size() {
        return backingMap.size();
    }

    @Override
    public Object[] toArray() {
        int size = backingMap.size();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = backingMap.keyAt(i);
        }
        return result;
    }

    @Override
    public Object[] toArray(Object[] array) {
        ArrayMap inner = backingMap;
        int size = inner.size();
        // An array that is too small is replaced by a new one with the same component type and
        // exactly size elements; otherwise the given array is filled in place.
        Object[] result =
                array.length < size ? (Object[]) Array.newInstance(array.getClass().getComponentType(), size) : array;
        for (int i = 0; i < size; i++) {
            result[i] = inner.keyAt(i);
        }
        // Following the Collection contract, a larger array gets null just after the last key: for
        // example, 2 keys written into an array of length 5 set index 2 to null and leave indexes
        // 3 and 4 as they were.
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
