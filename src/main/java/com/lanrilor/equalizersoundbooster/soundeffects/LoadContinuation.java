/*
 * Continuation for a suspending call to SuspendingSource.loadSuspending. On resumption it stores
 * the incoming result, sets the top bit of label and calls loadSuspending again, passing itself.
 * Any returned value other than COROUTINE_SUSPENDED is wrapped in a SuspendResult.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LoadContinuation extends Continuation3 {
    public Object result;
    public final SuspendingSource source;
    public int label;

    public LoadContinuation(SuspendingSource suspendingSource, Continuation3 continuation) {
        super(continuation);
        this.source = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadSuspending = this.source.loadSuspending(null, 0, 0L, this);
        return objLoadSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadSuspending : new SuspendResult(objLoadSuspending);
    }
}
