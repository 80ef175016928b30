package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Frame for a suspended emit on a SharedFlow. value and flow survive suspension so emission can
 * continue on resume.
 */
public final class ValueEmitContinuation extends Continuation3 {
    public final SharedFlow sourceFlow;

    public Object value;
    public SharedFlow flow;
    public int label;

    public Object result;

    public ValueEmitContinuation(SharedFlow source, Continuation2 completion) {
        this.sourceFlow = source;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        return sourceFlow.emit(null, this);
    }
}
