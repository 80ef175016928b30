/*
 * A coroutine body bound to one OnboardingFragment2. When it runs, it calls the fragment's
 * resetStartTime and then onPageVisible, and completes with Unit without ever suspending. invoke
 * builds a fresh copy through create and runs that copy, so each launch starts with clean
 * coroutine state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartupTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OnboardingFragment2 task;

    public StartupTaskContinuation(OnboardingFragment2 task, Continuation continuation) {
        super(2, continuation);
        this.task = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument, the scope, is not kept; the copy shares only the fragment and takes
        // the new continuation.
        return new StartupTaskContinuation(this.task, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope2, Object continuation2) {
        // The scope and continuation arguments are cast before use, so other types fail here with
        // a ClassCastException.
        return ((StartupTaskContinuation) create((CoroutineScope) coroutineScope2, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; otherwise resets the page start time and then runs
        // the page-shown work, in that order.
        ResultKt.throwOnFailure(obj);
        OnboardingFragment2 task = this.task;
        task.resetStartTime();
        task.onPageVisible();
        return Unit.INSTANCE;
    }
}
