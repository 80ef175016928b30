/*
 * A coroutine lambda that, when run with a NestedScrollScope as its receiver, passes that scope
 * and its stored long to NestedScrollCalls.scrollBy. It then returns Unit and has no suspension
 * point of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.foundation.gestures.NestedScrollScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationDelayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final long delayMillis;

    public AnimationDelayLambda(long j, Continuation continuation2) {
        super(2, continuation2);
        this.delayMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        AnimationDelayLambda animationDelayLambda = new AnimationDelayLambda(delayMillis, continuation2);
        animationDelayLambda.scope = obj;
        return animationDelayLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the Function2 entry point: it binds the first argument as receiver and runs the
        // body at once with Unit.
        return ((AnimationDelayLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, this rethrows it before any work is done.
        ResultKt.throwOnFailure(obj);
        // The cast requires create to have received a NestedScrollScope; any other receiver throws
        // ClassCastException here.
        NestedScrollCalls.scrollBy((NestedScrollScope) scope, delayMillis, 1);
        return Unit.INSTANCE;
    }
}
