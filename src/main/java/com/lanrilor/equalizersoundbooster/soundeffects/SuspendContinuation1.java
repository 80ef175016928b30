/*
 * Continuation bound to a ViewModelHolder; on resume it records the result and calls the owner's
 * execute again with null, 0 and itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SuspendContinuation1 extends Continuation3 {
    public ViewModelHolder holder;
    public LoadCallback loadCallback;
    public coil3.request.ImageRequest loadOptions;
    public int label;
    public final ViewModelHolder owner;
    public Object rawResult;
    public Renderable renderable;
    public RequestDelegate requestDelegate;

    public SuspendContinuation1(ViewModelHolder impl, Continuation3 completion) {
        super(completion);
        this.owner = impl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.rawResult = p1;
        // ORs in the sign bit, so label 1 becomes 0x80000001, and a repeated resume leaves it
        // unchanged.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.owner.execute(null, 0, this);
    }
}
