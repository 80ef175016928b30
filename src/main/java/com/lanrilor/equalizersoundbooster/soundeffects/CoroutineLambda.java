/*
 * Suspend lambda of arity two that finishes at once with Unit and never suspends, rethrowing only
 * when resumed with a failure result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    /**
     * The first argument is not kept; each call builds a fresh instance tied to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CoroutineLambda(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to FlowCollector, so a non-null argument of another type throws
        // ClassCastException before the body runs.
        return ((CoroutineLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
