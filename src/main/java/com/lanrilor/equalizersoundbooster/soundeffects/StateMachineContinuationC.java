/*
 * Stores the pending state of an engine fetch and restarts the fetch, passing itself, once a
 * result arrives.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class StateMachineContinuationC extends Continuation3 {
    public final ImageLoadEngine engine;
    public LoadCallback callback;
    public Object extra;
    public int flags;
    public LoadOptions options;
    public ImageLoadEngine savedEngine;
    public EffectSettings settings;
    public DecodeParams decodeParams;
    public Object result;
    public int state;

    public StateMachineContinuationC(ImageLoadEngine imageLoadEngine, Continuation3 continuation3) {
        super(continuation3);
        this.engine = imageLoadEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the sign bit of flags; the five null arguments mean fetch must read its options,
        // settings and callback back from here.
        this.flags |= Integer.MIN_VALUE;
        return this.engine.fetch(null, null, null, null, null, this);
    }
}
