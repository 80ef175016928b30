/*
 * Both views share one iterator and one lookup: nodeFor finds the map node for a key or an entry,
 * and contains and remove build on it. Iteration follows pred links from header.pred until it
 * reaches header again. Kind 0 hands out the nodes themselves as entries, and kind 1 hands out
 * their keys.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Live view of an AvlTreeMap in key order: kind 0 is the entry set, kind 1 the key set. It walks
 * the map's node list from header.pred back round to header; removing through it changes the map.
 */
public final class AvlMapView extends AbstractSet {
    public final AvlTreeMap map;
    public final int kind;

    public AvlMapView(AvlTreeMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            AvlNode nextNode = map.header.pred;
            AvlNode lastReturned = null;
            // This is the map's modCount when the iterator is created; any change not made through
            // this iterator makes next throw.
            int expectedModCount = map.modCount;

            @Override
            public boolean hasNext() {
                return nextNode != map.header;
            }

            @Override
            public Object next() {
                AvlNode node = nextNode;
                // The end is checked first, so a used-up iterator throws NoSuchElementException
                // even after the map has changed.
                if (node == map.header) {
                    throw new NoSuchElementException();
                }
                if (map.modCount != expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                // nextNode moves on before the node is returned, so removing that node through
                // remove does not lose the walk's place.
                nextNode = node.pred;
                lastReturned = node;
                return kind == 0 ? node : node.key;
            }

            @Override
            public void remove() {
                if (lastReturned == null) {
                    throw new IllegalStateException();
                }
                map.removeInternal(lastReturned, true);
                // Cleared so that a second remove without a next in between throws
                // IllegalStateException.
                lastReturned = null;
                // The count is refreshed after this iterator's own removal, so the next call to
                // next is not taken as a concurrent change.
                expectedModCount = map.modCount;
            }
        };
    }

    /** The map's node for the entry or key o, or null when there is none. */
    private AvlNode nodeFor(Object o) {
        Object key = o;
        if (kind == 0) {
            if (!(o instanceof Map.Entry)) {
                return null;
            }
            key = ((Map.Entry) o).getKey();
        }
        // A null key is reported as absent without searching.
        if (key == null) {
            return null;
        }
        AvlNode node;
        try {
            node = map.find(key, false);
        } catch (ClassCastException e) {
            return null;
        }
        // An entry matches only when its value also equals the node's value; two nulls count as
        // equal.
        if (node != null && kind == 0) {
            Object value = ((Map.Entry) o).getValue();
            boolean same = node.value == null ? value == null : node.value.equals(value);
            return same ? node : null;
        }
        return node;
    }

    @Override
    public final boolean contains(Object o) {
        return nodeFor(o) != null;
    }

    @Override
    public final boolean remove(Object o) {
        AvlNode node = nodeFor(o);
        if (node == null) {
            return false;
        }
        map.removeInternal(node, true);
        return true;
    }

    @Override
    public final void clear() {
        // clear empties the whole backing map, not just this view.
        map.clear();
    }
}
