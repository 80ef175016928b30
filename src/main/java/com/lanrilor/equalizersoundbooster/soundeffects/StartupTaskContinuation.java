package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartupTaskContinuation extends SuspendLambda2 implements Function2 {

    public final OnboardingFragment2 task;

    public StartupTaskContinuation(OnboardingFragment2 task, Continuation2 continuation) {
        super(2, continuation);
        this.task = task;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StartupTaskContinuation(this.task, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope2, Object continuation2) {
        // Each call builds a new continuation, so running it never reuses state from an earlier
        // run.
        return ((StartupTaskContinuation) create((CoroutineScope2) coroutineScope2, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure; otherwise runs prepare and then render on
        // the task, in that order.
        ResultKt.throwOnFailure(obj);
        OnboardingFragment2 task = this.task;
        task.prepare();
        task.render();
        return Unit.INSTANCE;
    }
}
