/*
 * Continuation for SuspendFunctions.run. On resumption it stores the result, sets the top bit of
 * label and re-enters run with itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends Continuation3 {
    public SuspendState L$0;
    public SuspendPayload L$1;
    public int label;
    public Object result;

    public SuspendContinuation6(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SuspendFunctions.run(null, this);
    }
}
