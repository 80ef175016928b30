/*
 * Suspend-function state for AdActionHelper.loadInterstitial: on resumption it stores the result,
 * sets the sign bit of label to mark the resumed call, and re-enters loadInterstitial with null
 * arguments and itself, so the function continues from its saved state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LoadInterstitialContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final AdActionHelper adHelper;

    public LoadInterstitialContinuation(AdActionHelper helper, Continuation3 continuation) {
        super(continuation);
        this.adHelper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adHelper.loadInterstitial(null, null, this);
    }
}
