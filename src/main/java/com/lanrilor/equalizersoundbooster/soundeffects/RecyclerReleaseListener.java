/*
 * A release callback that puts the released object, cast to Recycler, back on the shared
 * Recycler.pool. The offer locks the pool because ArrayDeque is not thread-safe; the second
 * argument is ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayDeque;

public final class RecyclerReleaseListener extends ReleaseListener {
    public RecyclerReleaseListener(long j) {
        super(j);
    }

    @Override
    public final void release(Object obj, Object obj2) {
        Recycler recycler = (Recycler) obj;
        ArrayDeque arrayDeque = Recycler.pool;
        synchronized (arrayDeque) {
            arrayDeque.offer(recycler);
        }
    }
}
