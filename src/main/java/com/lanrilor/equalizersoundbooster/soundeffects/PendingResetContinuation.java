/*
 * Kotlin coroutine body with two parameters that, when run, marks its owning AdPreloader as
 * pending and unlocks that owner's latch with a null argument. It finishes without suspending.
 * invoke builds a fresh instance bound to the same owner through create and runs invokeSuspend
 * with Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PendingResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdPreloader owner;

    public PendingResetContinuation(final AdPreloader ownerPreloader, final Continuation continuation) {
        super(2, continuation);
        this.owner = ownerPreloader;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new PendingResetContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        return ((PendingResetContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before anything on the
        // owner changes.
        ResultKt.throwOnFailure(obj);
        final AdPreloader adPreloader = owner;
        // The pending flag is set before the latch is unlocked.
        adPreloader.setPending(true);
        adPreloader.getLatch().unlock(null);
        return Unit.INSTANCE;
    }
}
