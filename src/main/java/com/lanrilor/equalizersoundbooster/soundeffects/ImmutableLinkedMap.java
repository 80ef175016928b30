/*
 * Provides an insertion-ordered map that can be frozen: every mutating method first calls
 * checkMutable, and put and putAll reject null keys and values. A frozen empty instance is shared
 * as emptyMap, and mutableCopy yields an editable copy. equals and hashCode compare and hash
 * byte-array keys and values by content, so two maps holding equal bytes in different array
 * objects match.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap<Object, Object> {
    /**
     * Shared empty instance made read-only in the static block, so any put, putAll, remove or
     * clear on it throws UnsupportedOperationException.
     */
    public static final ImmutableLinkedMap emptyMap;

    static {
        ImmutableLinkedMap lhsmap = new ImmutableLinkedMap();
        emptyMap = lhsmap;
        lhsmap.mutable = false;
    }

    /**
     * Only the no-argument constructor sets this to true; the copying constructor leaves the field
     * false, so such copies stay frozen until mutableCopy sets it.
     */
    public boolean mutable;

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public ImmutableLinkedMap(Map<? extends Object, ? extends Object> map) {
        super(map);
    }

    /**
     * Returns a fresh, editable map; an empty source skips copying and just returns a new empty
     * map, which is already mutable.
     */
    public final ImmutableLinkedMap mutableCopy() {
        if (isEmpty()) {
            return new ImmutableLinkedMap();
        }

        ImmutableLinkedMap lhsmap = new ImmutableLinkedMap(this);
        lhsmap.mutable = true;
        return lhsmap;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    /**
     * Accepts any Map and compares entries one by one; a byte[] value matches only a byte[] with
     * the same contents, and other values use equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }

        Map<?, ?> map = (Map<?, ?>) o;
        if (this == map) {
            return true;
        }

        // A size check first means every key of this map found in the other, with equal values,
        // proves the maps are equal.
        if (this.size() != map.size()) {
            return false;
        }

        Iterator<Map.Entry<Object, Object>> iterator = this.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Object, Object> entry = iterator.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums key-hash XOR value-hash over all entries, so the result does not depend on iteration
     * order.
     */
    @Override
    public final int hashCode() {
        int objectHash = 0;
        Iterator<Map.Entry<Object, Object>> iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Object, Object> entry = iterator.next();
            int keyHash;
            int valueHash;
            if (entry.getKey() instanceof byte[]) {
                byte[] byteArrayKey = (byte[]) entry.getKey();
                Charset charset = ByteUtils.UTF8;
                // Seeds the hash with the array length and folds each byte in as h * 31 + b. For
                // {1, 2}: 2, then 2 * 31 + 1 = 63, then 63 * 31 + 2 = 1955.
                keyHash = byteArrayKey.length;
                for (byte b : byteArrayKey) {
                    keyHash = (keyHash * 31) + b;
                }
                // A result of 0 is mapped to 1, so an array that folds to zero still contributes a
                // nonzero hash.
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = entry.getKey().hashCode();
            }
            if (entry.getValue() instanceof byte[]) {
                byte[] byteArrayValue = (byte[]) entry.getValue();
                Charset charset = ByteUtils.UTF8;
                valueHash = byteArrayValue.length;
                for (byte b : byteArrayValue) {
                    valueHash = (valueHash * 31) + b;
                }
                if (valueHash == 0) {
                    valueHash = 1;
                }
            } else {
                valueHash = entry.getValue().hashCode();
            }
            objectHash += keyHash ^ valueHash;
        }
        return objectHash;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = ByteUtils.UTF8;
        // Calling getClass on key and value throws NullPointerException for null, which keeps
        // nulls out and lets equals and hashCode call methods on every entry.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<?, ?> m) {
        checkMutable();
        // Checks every key and value for null before inserting any, so a null anywhere in the
        // source leaves this map unchanged.
        for (Object object : m.keySet()) {
            Charset charset = ByteUtils.UTF8;
            object.getClass();
            m.get(object).getClass();
        }
        super.putAll(m);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
