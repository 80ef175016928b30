/*
 * Coroutine body that, once launched, registers a lifecycle coroutine scope as an observer of its
 * Lifecycle, or cancels the running coroutine's Job if that Lifecycle is already destroyed. invoke
 * builds a fresh copy through create, which stores the coroutine scope in value, and runs it at
 * once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

public final class LifecycleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LifecycleCoroutineScopeImpl owner;

    public LifecycleJob(LifecycleCoroutineScopeImpl lifecycleCoroutineScope, Continuation continuation) {
        super(2, continuation);
        this.owner = lifecycleCoroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LifecycleJob lifecycleJob = new LifecycleJob(this.owner, continuation);
        lifecycleJob.value = obj;
        return lifecycleJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LifecycleJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        LifecycleCoroutineScopeImpl lifecycleCoroutineScope = this.owner;
        Lifecycle lifecycle = lifecycleCoroutineScope.getLifecycle$lifecycle_common();
        // DESTROYED is the only state ordered below INITIALIZED, so only a destroyed lifecycle
        // reaches the cancel branch, since it will deliver no further events to an observer.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(lifecycleCoroutineScope);
        } else {
            // The Job is looked up in the coroutine context and may be absent, hence the null
            // check.
            Job coroutineJob = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
            if (coroutineJob != null) {
                coroutineJob.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
