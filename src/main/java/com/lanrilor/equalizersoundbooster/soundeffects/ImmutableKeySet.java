/*
 * Key view that keeps no membership of its own: size and contains ask the map, and iteration walks
 * the key list it was given. The map and the list must therefore hold the same keys.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Iterator;

/**
 * The key set of an ArrayImmutableMap (Guava's RegularImmutableMap.KeySet): lookups go through the
 * map, iteration through the list of its keys.
 */
public final class ImmutableKeySet extends ImmutableSetBase {
    public final transient ArrayImmutableMap map;
    public final transient ArraySliceList keys;

    public ImmutableKeySet(ArrayImmutableMap map, ArraySliceList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object object) {
        // A key counts as present only when get returns non-null.
        return this.map.get(object) != null;
    }

    @Override
    public Iterator iterator() {
        return this.keys.iterator();
    }
}
