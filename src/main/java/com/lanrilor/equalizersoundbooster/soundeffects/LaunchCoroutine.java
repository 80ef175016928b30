/*
 * A two-argument suspend lambda that, given a CoroutineScope, launches a FadeInAnimation for the
 * captured VolumeController in that scope and returns the new Job without waiting for it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$2;
    public final VolumeController repository;

    public LaunchCoroutine(VolumeController volumeController, Continuation continuation) {
        super(2, continuation);
        this.repository = volumeController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCoroutine launchCoroutine = new LaunchCoroutine(this.repository, continuation);
        // The scope passed as the first argument is kept in L$2 for invokeSuspend to read.
        launchCoroutine.L$2 = obj;
        return launchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy bound to the scope and runs it at once with Unit as
        // input.
        return ((LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Launch adds an empty context to the scope's own and starts the child in default mode;
        // nothing here suspends, so the Job itself is returned rather than a suspended marker.
        return BuildersKt.launch((CoroutineScope) this.L$2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeInAnimation(this.repository));
    }
}
