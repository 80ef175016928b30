/*
 * Continuation frame for MappingCollector.emit. On resumption it keeps the resumed value in result
 * and sets the sign bit of label. It then calls emit again with a null value and itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends Continuation3 {
    public final MappingCollector flow;
    public int label;
    public Object result;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
