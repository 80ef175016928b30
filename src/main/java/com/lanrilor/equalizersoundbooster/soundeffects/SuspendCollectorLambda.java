/*
 * Two-argument suspend lambda over a SharedFlowSource. create copies the source into a new
 * instance that records the coroutine scope, and invoke builds that instance and runs its body at
 * once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SharedFlowSource source;

    public SuspendCollectorLambda(SharedFlowSource sourceVar, Continuation continuation) {
        super(2, continuation);
        this.source = sourceVar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendCollectorLambda suspendCollectorLambda = new SuspendCollectorLambda(this.source, continuation);
        suspendCollectorLambda.scope = obj;
        return suspendCollectorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SuspendCollectorLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here before the stored scope is read.
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        throw null;
    }
}
