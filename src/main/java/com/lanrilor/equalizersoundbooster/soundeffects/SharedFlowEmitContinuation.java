package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Frame for a suspended emit on a StateFlow. flow and value are kept here so the state machine can
 * resume where it stopped.
 */
public final class SharedFlowEmitContinuation extends Continuation3 {
    public final StateFlow sourceFlow;
    public int label;
    public StateFlow flow;
    public Object result;
    public Object value;

    public SharedFlowEmitContinuation(StateFlow stateFlow, Continuation2 completion) {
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
