/*
 * A two-argument coroutine body that logs each ad state it is given. create makes a fresh instance
 * with the same owner and stores the incoming state in value, invoke builds that instance and runs
 * invokeSuspend at once, and invokeSuspend logs the state's class name through
 * ActivityAdLoader.logE. It never suspends and returns Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdNativeStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAdHelper owner;
    /**
     * Set only by create; invokeSuspend casts it to BaseState, so a null value throws
     * NullPointerException at getClass.
     */
    public Object value;

    public AdNativeStateLogger(NativeAdHelper nativeAdHelper, Continuation continuation2) {
        super(2, continuation2);
        this.owner = nativeAdHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        AdNativeStateLogger adNativeStateLogger = new AdNativeStateLogger(this.owner, continuation2);
        adNativeStateLogger.value = obj;
        return adNativeStateLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a BaseState, otherwise the cast throws ClassCastException.
        return ((AdNativeStateLogger) create((BaseState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so nothing is logged for a failed
        // resumption.
        ResultKt.throwOnFailure(obj);
        // For a state of class Loaded the parts are "adNativeState(", "Loaded" and ")", giving
        // adNativeState(Loaded).
        String message = HashHelper.concat("adNativeState(", ((BaseState) this.value).getClass().getSimpleName(), ")");
        // Dereferences owner, so a null owner throws NullPointerException before anything is
        // logged.
        this.owner.getClass();
        ActivityAdLoader.logE(message);
        return Unit.INSTANCE;
    }
}
