/*
 * Iterates a MapSource through a supplied entry iterator and yields entries, keys or values
 * depending on kind. It keeps one entry read ahead in next and the last returned entry in
 * previous, so hasNext only tests next and remove deletes previous by its key. remove compares the
 * map's modCount with the count saved at construction or at the last remove and throws
 * ConcurrentModificationException on a mismatch.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator2 implements Iterator, ExtendedIterator {
    public final Iterator source;
    public final MapSource map;
    public Map.Entry next;
    public int expectedModCount;
    public Map.Entry previous;
    // 0: entries, 1: keys, otherwise values
    public final int kind;

    public MapIterator2(MapSource mapSource, Iterator itemInfoIterator, int i) {
        this.kind = i;
        this.map = mapSource;
        this.source = itemInfoIterator;
        this.expectedModCount = mapSource.getRecord().modCount;
        // Reading ahead once makes hasNext correct before the first next call; an empty source
        // leaves next null.
        advance();
    }

    public final void advance() {
        this.previous = this.next;
        Iterator it = this.source;
        this.next = it.hasNext() ? (Map.Entry) it.next() : null;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public final void remove() {
        MapSource map = this.map;
        if (map.getRecord().modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.previous;
        if (entry == null) {
            throw new IllegalStateException();
        }
        map.remove(entry.getKey());
        // Clearing previous makes a second remove without a next call in between throw
        // IllegalStateException.
        this.previous = null;

        // Takes in the change made by this remove, so only changes made elsewhere trip the check
        // later.
        this.expectedModCount = map.getRecord().modCount;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                advance();
                if (previous == null) {
                    throw new IllegalStateException();
                }
                return new MapKeyEntry(this);
            case 1:
                Map.Entry entry = this.next;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry.getKey();
            default:
                Map.Entry entry2 = this.next;
                if (entry2 == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry2.getValue();
        }
    }
}
