/*
 * Continuation frame for a suspending collect on sourceFlow. Fields flow and collector keep live
 * locals across a suspension, while label records the step and result the value it resumed with.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends Continuation3 {
    public final Flow sourceFlow;
    public Flow flow;
    public FlowCollector collector;
    public int label;

    public Object result;

    public CollectContinuation(Flow source, Continuation completion) {
        super(completion);
        this.sourceFlow = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null instead of a collector, so a collector needed after resuming has to
        // travel in the collector field.
        return sourceFlow.collect(null, this);
    }
}
