/*
 * A continuation object that is handed back into AdConfigRegistry.load when a suspended load
 * resumes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

public final class SuspendContinuation7 extends Continuation3 {
    public int label;
    public final AdConfigRegistry target;
    public AdConfigRegistry owner;
    public Object result;
    public Activity activity;
    public String tag;


    public SuspendContinuation7(AdConfigRegistry var1, Continuation3 var2) {
        super(var2);
        this.target = var1;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then re-enters load with this
     * continuation and null for the other arguments.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.target.load(null, null,null,this);
    }
}
