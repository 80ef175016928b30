/*
 * Continuation frame for VolumeController.execute: invokeSuspend saves the resumed result, sets
 * the sign bit of label, and re-enters execute with this same frame so the saved fields carry
 * over.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class StateMachineContinuation3 extends Continuation3 {
    public VolumeController savedController;
    public Object result;
    public int label;
    public final VolumeController controller;

    public StateMachineContinuation3(VolumeController volumeController, Continuation3 continuation3) {
        super(continuation3);
        this.controller = volumeController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.execute(this);
    }
}
