package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PeriodicUpdater extends ContinuationImpl implements Function2 {

    public final long interval;
    public Object scope;

    public PeriodicUpdater(long interval, Continuation2 completion) {
        super(2, completion);
        this.interval = interval;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 completion) {
        // Each invocation gets a fresh instance carrying the same interval, so calls never share
        // scope.
        PeriodicUpdater updater = new PeriodicUpdater(this.interval, completion);
        updater.scope = object;
        return updater;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The new instance runs straight away; the result passed in is only Unit.
        return ((PeriodicUpdater) create((ScopeHolder) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before any state is touched.
        ResultKt.throwOnFailure(object);
        ScopeHolder holder = (ScopeHolder) this.scope;
        AnimatableState animatableState = holder.state;
        // Passes the state's current value back in, together with interval; the body never
        // suspends.
        AnimatableState.update(animatableState, animatableState.value, interval, 1);
        return Unit.INSTANCE;
    }
}
