/*
 * Three-argument callback holding a coroutine mutex and a handle. When invoked, it casts its
 * arguments to a Throwable, Unit and CoroutineContext, so other argument types throw
 * ClassCastException. It then checks the handle and releases the mutex, returning Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ResetOnCancel implements kotlin.jvm.functions.Function3 {
    public final kotlinx.coroutines.sync.MutexImpl target;
    public final Object handler;

    public ResetOnCancel(kotlinx.coroutines.sync.MutexImpl job, Object childHandle) {
        this.target = job;
        this.handler = childHandle;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object contextArg) {
        Throwable throwable = (Throwable) cause;
        Unit unit = (Unit) value;
        CoroutineContext context = (CoroutineContext) contextArg;
        Object childHandle = this.handler;
        // getClass throws NullPointerException on a null handle, so a null handle fails before the
        // mutex is unlocked.
        childHandle.getClass();
        kotlinx.coroutines.sync.MutexImpl job = target;
        // Unlocking with no owner clears the mutex's owner and releases it.
        job.unlock(null);
        return Unit.INSTANCE;
    }
}
