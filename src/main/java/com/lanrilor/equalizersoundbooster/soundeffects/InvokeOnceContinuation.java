/*
 * Coroutine body that runs an action at most once across all copies sharing one AtomicBoolean.
 * create copies the flag and the action into a new instance for each continuation, and invoke
 * builds such a copy and runs it at once. invokeSuspend sets the flag atomically before running
 * the action, so repeated or concurrent launches run it only once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeOnceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> action;
    public final AtomicBoolean invoked;

    public InvokeOnceContinuation(AtomicBoolean atomicBoolean, Function0<Unit> function0, Continuation continuation2) {
        super(2, continuation2);
        this.invoked = atomicBoolean;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new InvokeOnceContinuation(this.invoked, this.action, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeOnceContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resumed result before doing any work.
        ResultKt.throwOnFailure(obj);
        // Runs the action only on the first invocation
        if (this.invoked.compareAndSet(false, true)) {
            this.action.invoke();
        }
        // Returns Unit whether or not the action ran, so a caller cannot tell which launch ran it.
        return Unit.INSTANCE;
    }
}
