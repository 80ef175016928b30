/*
 * Coroutine body that, when launched, records completion on the onboarding fragment it was built
 * with. invoke casts its first argument to a CoroutineScope, makes a fresh instance through create
 * bound to the same fragment and the given continuation, and runs invokeSuspend with Unit, which
 * finishes without suspending.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingFragment2 fragment;

    public ReleaseSuspend(OnboardingFragment2 onboardingFragment2, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = onboardingFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance per launch keeps each run's continuation separate while sharing the one
        // fragment.
        return new ReleaseSuspend(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleaseSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the page completion is logged, which never suspends.
        ResultKt.throwOnFailure(obj);
        this.fragment.logCompletion();
        return Unit.INSTANCE;
    }
}
