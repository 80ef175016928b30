/*
 * HybridEntrySet over a HybridSortedMap; each iterator() call returns a new MixedEntryIterator
 * over that same source.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Iterator;

public final class IterableWrapper extends HybridEntrySet {

    public final HybridSortedMap source;

    public IterableWrapper(HybridSortedMap source) {
        super(source, 1);
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new MixedEntryIterator(source);
    }
}
