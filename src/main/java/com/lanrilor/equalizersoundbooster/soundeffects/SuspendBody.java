/*
 * Continuation3 whose body rethrows a failed Result through throwOnFailure and otherwise returns
 * the received value unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

public final class SuspendBody extends Continuation3 {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public SuspendBody(kotlin.coroutines.Continuation continuation2, CoroutineContext coroutineContext) {
        super(continuation2, coroutineContext);
    }
}
