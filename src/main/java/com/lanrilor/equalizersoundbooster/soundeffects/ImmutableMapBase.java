/*
 * Read-only Map base in which each mutator throws UnsupportedOperationException. The entry, key
 * and value views, the size, the string form and the hash are derived from an ArrayImmutableMap's
 * elements array and size. Those views are built lazily on first use and cached in transient
 * fields. Equality compares entry sets, and serialization substitutes a SerializedMap.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase implements Map, Serializable {
    /**
     * Transient caches are not serialized, so they are null after deserialization and are rebuilt
     * on first access.
     */
    public transient ImmutableEntrySet entrySetCache;
    public transient ArraySliceList valuesCache;
    public transient ImmutableKeySet keySetCache;

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // Relies on get returning null only for absent keys, so a key mapped to null would read as
        // absent.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Linear scan through the values view.
        return values().contains(value);
    }

    @Override
    public final ImmutableSetBase entrySet() {
        ImmutableEntrySet r = entrySetCache;
        if (r == null) {
            // Casts this to ArrayImmutableMap, so any other subclass fails here with
            // ClassCastException.
            r = new ImmutableEntrySet((ArrayImmutableMap) this,
                    ((ArrayImmutableMap) this).elements,
                    ((ArrayImmutableMap) this).size);
            entrySetCache = r;
        }
        return r;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof Map) {
            Map that = (Map) object;
            // Any Map with equal entries is equal, whatever its implementation.
            return entrySet().equals(that.entrySet());
        } else {
            return false;
        }
    }

    @Override
    public abstract Object get(Object key);

    @Override
    public final Object getOrDefault(Object key, Object value) {
        Object orDefault = get(key);
        // A null from get is treated as absent, so the default is returned.
        return orDefault != null ? orDefault : value;
    }

    @Override
    public final int hashCode() {
        int sum = 0;
        Iterator it = entrySet().iterator();

        while (it.hasNext()) {
            Object entry = it.next();
            // Sums the entry hashes, with int overflow wrapping. The double complement leaves sum
            // unchanged, so the result does not depend on iteration order.
            sum += entry != null ? entry.hashCode() : 0;
            sum = ~(~sum);
        }

        return sum;
    }

    @Override
    public final boolean isEmpty() {
        // Checks the map's own size, not the cached views.
        return ((ArrayImmutableMap) this).size() == 0;
    }

    @Override
    public final Set keySet() {
        ImmutableKeySet r = keySetCache;
        if (r == null) {
            // The key view is a slice of elements starting at offset 0; values() below uses offset
            // 1 of the same array.
            r = new ImmutableKeySet((ArrayImmutableMap) this,
                    new ArraySliceList(((ArrayImmutableMap) this).elements, 0,
                            ((ArrayImmutableMap) this).size));
            keySetCache = r;
        }
        return r;
    }

    @Override
    public final String toString() {
        int size = ((ArrayImmutableMap) this).size;
        ArgumentChecks.checkNonNegative(size, "size");
        // Initial capacity is capped at 2^30 characters.
        StringBuilder builder = new StringBuilder((int) Math.min(size * 8L, 1073741824L))
                .append('{');
        boolean first = true;
        // Uses the entry set's own entryIterator rather than iterator().
        Iterator it = ((ImmutableEntrySet) entrySet()).entryIterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!first) {
                builder.append(", ");
            }

            // The first flag puts ", " only between entries, so an empty map prints {}.
            first = false;
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }

        return builder.append('}').toString();
    }

    @Override
    public final Collection values() {
        ArraySliceList r = valuesCache;
        if (r == null) {
            r = new ArraySliceList(((ArrayImmutableMap) this).elements, 1,
                    ((ArrayImmutableMap) this).size);
            valuesCache = r;
        }
        return r;
    }

    public Object writeReplace() {
        // Java serialization writes the returned SerializedMap in place of this object.
        return new SerializedMap(this);
    }
}
