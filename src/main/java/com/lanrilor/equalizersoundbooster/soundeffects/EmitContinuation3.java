/*
 * Continuation that re-enters MappingCollector.emit after a suspension, passing a null value and
 * itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends Continuation3 {
    public final MappingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation3(MappingCollector flowCollector, Continuation completion) {
        super(completion);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is stored before emit runs again, so emit can read it from this
        // object.
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
