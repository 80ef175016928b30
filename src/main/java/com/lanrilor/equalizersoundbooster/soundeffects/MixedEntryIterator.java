/*
 * Iterates a HybridSortedMap in two stages. It first drains the entries of descendingView, whose
 * iterator is created lazily. It then walks listEntries backwards from the end.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MixedEntryIterator implements Iterator {
    public final HybridSortedMap source;
    public int listIndex;
    public Iterator mapIterator;

    public MixedEntryIterator(HybridSortedMap map) {
        this.source = map;
        // Starts one past the last list index; next() decrements before reading, so the first list
        // entry returned is the last one.
        this.listIndex = map.listEntries.size();
    }

    public final Iterator getMapIterator() {
        if (this.mapIterator == null) {
            this.mapIterator = this.source.descendingView.entrySet().iterator();
        }
        return this.mapIterator;
    }

    @Override
    public final boolean hasNext() {
        int i = this.listIndex;
        // A list entry is still pending while listIndex is between 1 and size. For example, with 3
        // list entries the indices read are 2, 1, then 0.
        return (i > 0 && i <= this.source.listEntries.size()) || getMapIterator().hasNext();
    }

    @Override
    public final Object next() {
        if (getMapIterator().hasNext()) {
            return (Map.Entry) getMapIterator().next();
        }
        List list = this.source.listEntries;
        int i = this.listIndex - 1;
        this.listIndex = i;
        return (Map.Entry) list.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
