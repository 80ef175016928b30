/*
 * Remembers the position, count and list of a transformation pass so applyTransformations can
 * carry on with the remaining items after each resumption.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

public final class StateMachineContinuationE extends Continuation3 {
    public int index;
    public LoadCallback callback;
    public int count;
    public DecodeParams decodeParams;
    public ExecuteResult executeResult;
    public int flags;
    public coil3.request.ImageRequest options;
    public Object result;
    public List items;

    public StateMachineContinuationE(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of flags is set before the call, and every input is passed as null, so the
        // saved index and items here drive the continuation.
        this.flags |= Integer.MIN_VALUE;
        return AdFormat2.applyTransformations(null, null, null, null, this);
    }
}
