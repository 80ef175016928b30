/*
 * Acts as a suspending two-argument function that returns true unless the given SharingCommand is
 * START. It never suspends and finishes on its first invokeSuspend, rethrowing any failed result
 * passed in.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance holding its own command, so calls share no state.
        StartStateCheck check = new StartStateCheck(2, continuation);
        check.value = obj;
        return check;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to SharingCommand, so any other type throws
        // ClassCastException.
        return ((StartStateCheck) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(((SharingCommand) this.value) != SharingCommand.START);
    }

    public StartStateCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
