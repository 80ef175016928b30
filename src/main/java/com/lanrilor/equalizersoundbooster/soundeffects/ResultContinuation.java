/*
 * Continuation for CallbackFlowProducer.produce. On resumption it saves the value, sets label's
 * top bit and re-enters produce with itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ResultContinuation extends Continuation3 {
    public int label;
    public final CallbackFlowProducer owner;
    public ResultHolder pendingResult;
    public Object lastValue;

    public ResultContinuation(CallbackFlowProducer callbackFlowProducer, Continuation3 continuation) {
        super(continuation);
        this.owner = callbackFlowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever produce returns goes back unchanged, including a suspension marker.
        return this.owner.produce(null, this);
    }
}
