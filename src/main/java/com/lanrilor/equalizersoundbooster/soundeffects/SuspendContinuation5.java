/*
 * Continuation for a suspended ActivityResumer.resume call. invokeSuspend stores the value it is
 * resumed with, then calls resume again with null and this object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

public final class SuspendContinuation5 extends Continuation3 {
    public Object result;
    public Activity activity;
    public int label;
    public final ActivityResumer owner;
    public ActivityResumer host;

    public SuspendContinuation5(ActivityResumer owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
