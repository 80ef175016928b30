/*
 * Singleton coroutine dispatcher that hands every dispatch and yield to kotlinx Dispatchers.IO and
 * names itself "Dispatchers.IO".
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher2 extends kotlinx.coroutines.CoroutineDispatcher {
    public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        kotlinx.coroutines.Dispatchers.getIO().dispatch(coroutineContext, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // A yield goes through the IO dispatcher's yield path rather than a plain dispatch.
        kotlinx.coroutines.Dispatchers.getIO().dispatchYield(coroutineContext, runnable);
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int i, String name) {
        // Rejects a parallelism below 1 before any limited view is built.
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(i);
        // A limit at or above the scheduler's maximum pool size returns this instance itself; a
        // smaller limit gets a limited view from the superclass.
        return i >= kotlinx.coroutines.scheduling.TasksKt.MAX_POOL_SIZE ? this : super.limitedParallelism(i, name);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
