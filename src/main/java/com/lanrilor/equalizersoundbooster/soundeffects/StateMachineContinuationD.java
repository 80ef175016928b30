package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Minimal frame for intercept, which only keeps a listener across suspension.
 */
public final class StateMachineContinuationD extends Continuation3 {
    public final ImageLoadEngine engine;
    public int flags;
    public LoadListener listener;
    public Object result;

    public StateMachineContinuationD(ImageLoadEngine imageLoadEngine, Continuation3 continuation3) {
        super(continuation3);
        this.engine = imageLoadEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumed call rather than a fresh one.
        this.flags |= Integer.MIN_VALUE;
        return this.engine.intercept(null, this);
    }
}
