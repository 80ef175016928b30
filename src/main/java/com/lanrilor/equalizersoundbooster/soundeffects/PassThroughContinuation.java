/*
 * A continuation that, when resumed, rethrows a failure result and otherwise returns the resumed
 * value unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.ResultKt;

public final class PassThroughContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PassThroughContinuation(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
