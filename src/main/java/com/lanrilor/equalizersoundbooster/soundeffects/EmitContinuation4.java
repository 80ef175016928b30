/*
 * Continuation frame for a suspending FlowCollector.emit call; when resumed, it stores the result
 * and re-enters emit on the captured collector with this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public EmitContinuation4(FlowCollector emittingCollector, Continuation resumable) {
        super(resumable);
        this.this$0 = emittingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call under the Kotlin coroutine convention; emit
        // then gets null as its value and this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
