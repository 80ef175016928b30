package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationDelayLambda extends SuspendLambda2 implements Function2 {
    public Object scope;
    public final long delayMillis;

    public AnimationDelayLambda(long j, Continuation2 continuation2) {
        super(2, continuation2);
        this.delayMillis = j;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        AnimationDelayLambda animationDelayLambda = new AnimationDelayLambda(delayMillis, continuation2);
        animationDelayLambda.scope = obj;
        return animationDelayLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimationDelayLambda) create((ScopeHolder) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failure result rethrows it here.
        ResultKt.throwOnFailure(obj);
        AnimatableState animState = ((ScopeHolder) scope).state;
        AnimatableState.animate(animState, animState.currentValue, delayMillis, 1);
        // Returns Unit directly and never suspends.
        return Unit.INSTANCE;
    }
}
