/*
 * A two-argument suspend lambda that takes a String input and completes at once with Unit. invoke
 * builds a fresh instance through create, which stores the first argument as input, then runs
 * invokeSuspend immediately; invokeSuspend rethrows a failed result and casts input to String.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputStringContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public InputStringContinuation(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.input;
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Arity 2 matches the Function2 shape, and each call gets its own instance so input is
        // never shared.
        InputStringContinuation continuation = new InputStringContinuation(2, continuation2);
        continuation.input = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InputStringContinuation) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
