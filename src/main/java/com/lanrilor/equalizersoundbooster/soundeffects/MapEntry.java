/*
 * A mutable key-value pair tied to its HybridSortedMap. setValue first asks the map's
 * checkMutable. compareTo orders by key alone. equals and hashCode follow the Map.Entry contract,
 * so these entries compare equal to other entry types.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

/**
 * One entry of a HybridSortedMap's sorted list; entries order by key, and setValue goes through
 * the map's read-only check.
 */
public final class MapEntry implements Map.Entry, Comparable {
    public final HybridSortedMap map;
    public final Comparable key;
    public Object value;

    public MapEntry(HybridSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        map.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final int compareTo(Object other) {
        // A non-MapEntry argument throws ClassCastException, and a null key here throws
        // NullPointerException. Equal keys compare as 0 even when the values differ.
        return key.compareTo(((MapEntry) other).key);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        // Accepts any Map.Entry, so a HashMap entry with an equal key and value equals this one.
        return java.util.Objects.equals(key, other.getKey()) && java.util.Objects.equals(value, other.getValue());
    }

    @Override
    public final int hashCode() {
        // The key's hash XOR the value's hash, with null counting as 0; a key and value with the
        // same hash give 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
