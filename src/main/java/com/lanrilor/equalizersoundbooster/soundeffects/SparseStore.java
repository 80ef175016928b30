/*
 * A SparseArray of Object values, fixed to that value type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.SparseArray;

/**
 * Values kept under int keys, for keys spread too thin for a plain array.
 */
public final class SparseStore extends SparseArray<Object> {
    /**
     * initialCapacity only sets the starting room; the array grows as keys are added.
     */
    public SparseStore(int initialCapacity) {
        super(initialCapacity);
    }
}
