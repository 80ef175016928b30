/*
 * Two-argument coroutine lambda that scrolls a NestedScrollScope once by the stored interval and
 * then completes. invoke first calls create, which builds a fresh instance with the same interval
 * and stores the first argument as scope. It then runs invokeSuspend once, which returns Unit
 * without suspending or looping.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.foundation.gestures.NestedScrollScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PeriodicUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long interval;
    /**
     * Null until create assigns the receiver, so an instance made only through the constructor has
     * no scope.
     */
    public Object scope;

    public PeriodicUpdater(long interval, Continuation completion) {
        super(2, completion);
        this.interval = interval;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        PeriodicUpdater updater = new PeriodicUpdater(this.interval, completion);
        updater.scope = object;
        return updater;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PeriodicUpdater) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any scrolling happens.
        ResultKt.throwOnFailure(object);
        NestedScrollCalls.scrollBy((NestedScrollScope) this.scope, interval, 1);
        return Unit.INSTANCE;
    }
}
