package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that attaches the owner scope to its lifecycle as an observer, or cancels the
 * scope's job when the lifecycle is not ready.
 */
public final class LifecycleJob extends SuspendLambda2 implements Function2 {
    public Object value;
    public final LifecycleCoroutineScope owner;

    public LifecycleJob(LifecycleCoroutineScope lifecycleCoroutineScope, Continuation2 continuation) {
        super(2, continuation);
        this.owner = lifecycleCoroutineScope;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        LifecycleJob lifecycleJob = new LifecycleJob(this.owner, continuation);
        // The coroutine scope passed in is kept here and read back as the receiver in
        // invokeSuspend.
        lifecycleJob.value = obj;
        return lifecycleJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LifecycleJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        LifecycleCoroutineScope lifecycleCoroutineScope = this.owner;
        Lifecycle lifecycle = lifecycleCoroutineScope.lifecycle;
        // A state ordered below INITIALIZED cancels the scope's job instead of observing it; if
        // there is no job, nothing happens.
        if (((LifecycleRegistry) lifecycle).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
            lifecycle.addObserver(lifecycleCoroutineScope);
        } else {
            CoroutineJob coroutineJob = (CoroutineJob) coroutineScope.getCoroutineContext().get(JobKey.KEY);
            if (coroutineJob != null) {
                coroutineJob.cancelInternal(null);
            }
        }
        return Unit.INSTANCE;
    }
}
