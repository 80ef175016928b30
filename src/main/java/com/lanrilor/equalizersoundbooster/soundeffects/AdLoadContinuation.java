/*
 * Stores the suspended state of AdLifecycleController.awaitAd. When resumed, invokeSuspend records
 * the outcome, sets the label's sign bit and re-enters awaitAd with this same object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AdLoadContinuation extends Continuation3 {
    public AdLifecycleController controller;
    public Object result;
    public int label;
    public final AdLifecycleController bannerOwner;

    public AdLoadContinuation(AdLifecycleController controller, Continuation3 continuation) {
        super(continuation);
        this.bannerOwner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdLifecycleController.awaitAd(this.bannerOwner, this);
    }
}
