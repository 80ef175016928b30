/*
 * Holds the saved inputs and progress of a suspended decode run by the given engine, and re-enters
 * that decode when resumed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class StateMachineContinuation2 extends Continuation3 {
    public final ImageLoadEngine engine;
    public LoadCallback callback;
    public Object extra;
    public DecodeParams decodeParams;
    public EffectSettings settings;
    public ImageTarget target;
    public Object result;
    public int resumeFlags;
    public LoadOptions options;
    public ImageLoadEngine savedEngine;
    public int counter;

    public StateMachineContinuation2(ImageLoadEngine imageLoadEngine, Continuation3 continuation3) {
        super(continuation3);
        this.engine = imageLoadEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of the flag word before re-entering; every other argument is null, so
        // decode can only find its inputs in this object's fields.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ImageLoadEngine.decode(this.engine, null, null, null, null, null, null, this);
    }
}
