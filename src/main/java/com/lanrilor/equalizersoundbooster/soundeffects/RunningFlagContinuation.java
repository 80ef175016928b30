/*
 * Implements a two-argument coroutine block that marks its owner as running and then unlocks the
 * owner's latch. invoke uses create to build a fresh copy bound to the given continuation, then
 * runs its body at once. The body has no suspension point, so it always finishes in a single step
 * and returns Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RunningFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionOwner owner;

    public RunningFlagContinuation(SubscriptionOwner owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunningFlagContinuation(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RunningFlagContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the owner is touched.
        ResultKt.throwOnFailure(result);

        // The flag is set before the latch is unlocked, so code released by the unlock finds it
        // already true.
        owner.running = true;
        owner.latch.unlock(null);

        return Unit.INSTANCE;
    }
}
