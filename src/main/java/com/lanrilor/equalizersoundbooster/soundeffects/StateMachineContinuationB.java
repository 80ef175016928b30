/*
 * Keeps the state of a suspended engine execute call, including four Ref slots, and calls execute
 * again with itself when resumed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class StateMachineContinuationB extends Continuation3 {
    public final ImageLoadEngine engine;
    public Object extra1;
    public Object extra2;
    public ImageLoadEngine savedEngine;
    public LoadOptions options;
    public Ref ref1;
    public Ref ref2;
    public Ref ref3;
    public Ref ref4;
    public Object result;
    public int resumeFlags;

    public StateMachineContinuationB(ImageLoadEngine imageLoadEngine, Continuation3 continuation3) {
        super(continuation3);
        this.engine = imageLoadEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of resumeFlags is set and execute gets nulls for all inputs, leaving this
        // object as the only source of its state.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ImageLoadEngine.execute(this.engine, null, null, null, null, this);
    }
}
