/*
 * Continuation that, on resume, stores the incoming result, sets the sign bit of label, and
 * re-enters body with itself, so body sees both the result and the flagged label.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SuspendContinuation3 extends Continuation3 {
    public Block block;
    public final Block body;
    public int label;
    public Object result;
    public Scope scope;

    public SuspendContinuation3(Block block, Continuation3 continuation3) {
        super(continuation3);
        this.body = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(this);
    }
}
