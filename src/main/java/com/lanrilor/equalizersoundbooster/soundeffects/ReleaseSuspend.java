package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReleaseSuspend extends SuspendLambda2 implements Function2 {
    public final OnboardingFragment2 fragment;

    public ReleaseSuspend(OnboardingFragment2 onboardingFragment2, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = onboardingFragment2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is ignored, and every new instance is bound to the same fragment.
        return new ReleaseSuspend(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseSuspend) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before release runs. Release itself never suspends.
        ResultKt.throwOnFailure(obj);
        this.fragment.release();
        return Unit.INSTANCE;
    }
}
