/*
 * Carries an interceptor, an event listener and the resumed value, and re-enters the interceptor's
 * intercept with itself on resumption.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import coil3.EventListener;
import coil3.intercept.Interceptor;

public final class StateMachineContinuationD extends Continuation3 {
    public final Interceptor engine;
    public int flags;
    public EventListener listener;
    public Object result;

    public StateMachineContinuationD(Interceptor imageLoadEngine, Continuation3 continuation3) {
        super(continuation3);
        this.engine = imageLoadEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // The chain argument is null, so intercept relies on this object for its state.
        return this.engine.intercept(null, this);
    }
}
