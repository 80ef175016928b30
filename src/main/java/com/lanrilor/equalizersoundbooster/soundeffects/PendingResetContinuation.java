package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PendingResetContinuation extends SuspendLambda2 implements Function2 {

    public final AdPreloader owner;

    public PendingResetContinuation(final AdPreloader ownerPreloader, final Continuation2 continuation) {
        super(2, continuation);
        this.owner = ownerPreloader;
    }

    @Override
    public final Continuation2 create(final Object obj, final Continuation2 continuation) {
        // Each invocation gets a fresh instance bound to the same owner.
        return new PendingResetContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        return ((PendingResetContinuation) create(obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the owner is touched.
        ResultKt.throwOnFailure(obj);
        final AdPreloader adPreloader = owner;
        // The flag is set before the latch is released, so it is already true when release runs.
        adPreloader.pending = true;
        adPreloader.latch.release(null);
        return Unit.INSTANCE;
    }
}
