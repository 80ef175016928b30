/*
 * Holds three ProcessorSetupLambda callbacks, each bound to this holder with a distinct code (2, 0
 * and 1), plus an attached SubcomposeState that starts out null. requireSubcomposeState returns
 * that state once something has assigned it and throws IllegalArgumentException before then. Any
 * caller that needs the state must therefore run after attachment.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SubcomposeSlotHolder {

    public final ProcessorSetupLambda slotDisposer;
    public final ProcessorSetupLambda slotLayouter;
    public final ProcessorSetupLambda slotMeasurer;
    public SubcomposeState attached;
    public final ValueAnimatorHost owner;

    public SubcomposeSlotHolder(ValueAnimatorHost owner) {
        this.owner = owner;
        this.slotMeasurer = new ProcessorSetupLambda(this, 2);
        this.slotLayouter = new ProcessorSetupLambda(this, 0);
        this.slotDisposer = new ProcessorSetupLambda(this, 1);
    }

    public final SubcomposeState requireSubcomposeState() {
        SubcomposeState state = this.attached;
        if (state == null)
            throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return state;
    }
}
