/*
 * Continuation for a suspending awaitResult call on a SharedFlow, keeping the resume state and the
 * value it was resumed with.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends Continuation3 {
    public int state;
    public final SharedFlow flow;
    public Object result;

    public CoroutineStateMachine(SharedFlow sharedFlow, Continuation continuation) {
        super(continuation);
        this.flow = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        // Re-enters awaitResult with this same object, so the call sees the flagged state and the
        // stored result.
        return this.flow.awaitResult(0, this);
    }
}
