package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionPairAdapter implements SuspendAction2 {
    public final SuspendBlock function2;
    public final SuspendBlock function1;

    /**
     * Both arguments are cast at construction, so a function not implementing SuspendBlock fails
     * here with ClassCastException.
     */
    public FunctionPairAdapter(Function2 function2, Function1 function1) {
        this.function2 = (SuspendBlock) function2;
        this.function1 = (SuspendBlock) function1;
    }

    @Override
    public final Object invoke2(SuspendContext context, Object completion) {
        // Only function2 is invoked, receiving context and completion unchanged.
        return ((Function2) this.function2).invoke(context, completion);
    }
}
