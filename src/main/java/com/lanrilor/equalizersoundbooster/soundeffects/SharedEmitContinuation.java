package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Frame for a suspended emit on a SharedFlow. flow and value are kept so the state machine can
 * resume emission.
 */
public final  class SharedEmitContinuation extends Continuation3 {
    public final SharedFlow sourceFlow;

    public int label;
    public SharedFlow flow;
    public Object value;
    public Object result;

    public SharedEmitContinuation(SharedFlow source, Continuation2 completion) {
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
