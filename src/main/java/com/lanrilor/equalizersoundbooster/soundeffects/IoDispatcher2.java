package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher2 extends AppCoroutineElementA {
    public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineContextHolder2.io.dispatcher.schedule(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Differs from dispatch only in the last argument, which is set for yields.
        CoroutineContextHolder2.io.dispatcher.schedule(runnable, true, true);
    }

    @Override
    public final AppCoroutineElementA limitedParallelism(int i) {
        CoroutineScopeFactory.check(i);
        // A limit at or above the maximum changes nothing, so this dispatcher itself is returned.
        return i >= DispatcherLimits.maxParallelism ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
