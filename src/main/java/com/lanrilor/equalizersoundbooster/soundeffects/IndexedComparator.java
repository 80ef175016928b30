/*
 * Orders int-array pairs by their first element only. The kind field is stored, but compare never
 * reads it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Comparator;

/**
 * Comparator picked by kind. Kind 5, the one ScrollEventAdapter uses, orders page bounds
 * (int[] {start, end}) by their start edge.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // {3, 8} compared with {5, 2} gives -2, so the second element never affects the order.
        return ((int[]) a)[0] - ((int[]) b)[0];
    }
}
