/*
 * Comparator that casts the first key to Comparable and defers to its compareTo; mode is stored
 * but compare never reads it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Comparator;

/**
 * Comparator whose mode picks the rule. Mode 14, AvlTreeMap's NATURAL_ORDER, compares keys by
 * their own Comparable order; it is the only mode the tree uses.
 */
public final class IntComparator implements Comparator {
    public final int mode;

    public IntComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        // A key that is not Comparable throws ClassCastException here.
        return ((Comparable) a).compareTo(b);
    }
}
