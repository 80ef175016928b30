/*
 * Pooled key objects: obtain reuses a key from the shared pool when one is there, otherwise makes
 * one, and always overwrites its model.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayDeque;

/**
 * A pooled cache key for a model: obtain takes one from the pool (or makes one) and sets its
 * model; the holder offers it back to pool when done. Two keys are equal when their models are.
 */
public final class Recycler {
    public static final ArrayDeque pool = new ArrayDeque(0);
    public static final ArrayDeque POOL = pool;
    public Object model;

    public static Recycler obtain(Object model) {
        Recycler key;
        // Only the poll is locked; creating a key and setting its model happen outside the lock,
        // since the key taken belongs to this caller alone.
        synchronized (pool) {
            key = (Recycler) pool.poll();
        }
        if (key == null) {
            key = new Recycler();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Recycler && java.util.Objects.equals(model, ((Recycler) other).model);
    }

    @Override
    public int hashCode() {
        // Matches equals: keys with equal models hash alike, and a null model hashes to 0.
        return model == null ? 0 : model.hashCode();
    }
}
