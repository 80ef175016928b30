package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Frame for a suspended emit on a StateFlow. It keeps only the resume point and the resumed
 * result.
 */
public final class StateFlowEmitContinuation extends Continuation3 {
    public final StateFlow sourceFlow;
    public int label;
    public Object result;

    public StateFlowEmitContinuation(StateFlow stateFlow, Continuation2 completion) {
        this.sourceFlow = stateFlow;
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
