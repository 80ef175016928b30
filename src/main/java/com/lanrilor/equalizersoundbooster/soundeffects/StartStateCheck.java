package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartStateCheck extends SuspendLambda2 implements Function2 {
    public Object value;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        StartStateCheck check = new StartStateCheck(2, continuation);
        check.value = obj;
        return check;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so value is never shared between calls.
        return ((StartStateCheck) create((SharingCommand) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before value is read.
        ResultKt.throwOnFailure(obj);
        // True for every command except START.
        return Boolean.valueOf(((SharingCommand) this.value) != SharingCommand.START);
    }

    public StartStateCheck(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }
}
