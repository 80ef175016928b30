/*
 * A continuation wrapper that completes a wrapped Kotlin continuation with its final state
 * converted to a Result, either dispatched through its interceptor or resumed directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class SuspendContinuation4 extends AbstractContinuation implements CoroutineStackFrame {
    public final Continuation continuation;

    public SuspendContinuation4(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public void dispatchResume(Object state) {
        // Intercepts the wrapped continuation before resuming it, unlike completeResume, which
        // resumes it directly.
        ViewFinder.resumeCancellable(CoroutineIntrinsics.intercepted(continuation), ResultKt2.toResult(state));
    }

    @Override
    public void completeResume(Object state) {
        continuation.resumeWith(ResultKt2.toResult(state));
    }

    @Override
    public final boolean isDispatchNeeded() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Exposes the wrapped continuation as the caller frame only when it is a stack frame;
        // otherwise returns null.
        Continuation continuation = this.continuation;
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }
}
