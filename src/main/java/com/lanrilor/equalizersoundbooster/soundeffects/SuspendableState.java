/*
 * Holds the locals and resume fields of a suspended AdProviderFactory.invokeLoad call. Resuming
 * stores the incoming result and calls invokeLoad again with null arguments and this object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Continuation state for AdProviderFactory.invokeLoad.
 */
public final class SuspendableState extends Continuation3 {

    public AdProviderFactory helper;
    public androidx.appcompat.app.AppCompatActivity state;
    public String label;
    public String key;
    public int stateIndex;
    public int flags;
    public Object result;

    public SuspendableState(kotlin.coroutines.Continuation getHandler) {
        super(getHandler);
    }

    @Override
    public final Object invokeSuspend(Object params) {
        this.result = params;
        // The sign bit of flags is set before invokeLoad is re-entered with this state.
        this.flags |= Integer.MIN_VALUE;
        return this.helper.invokeLoad(null, null, null, 0, this);
    }

}
