/*
 * Adapts a Kotlin suspend lambda to Compose's PointerInputEventHandler. Each invoke hands the
 * pointer input scope and the continuation straight to function2 and returns whatever it returns,
 * which may be the coroutine suspension marker.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionPairAdapter implements PointerInputEventHandler {
    public final SuspendLambda function2;
    public final SuspendLambda function1;

    /**
     * Both arguments are cast at construction, so a function that is not a SuspendLambda fails
     * here with ClassCastException.
     */
    public FunctionPairAdapter(Function2 function2, Function1 function1) {
        this.function2 = (SuspendLambda) function2;
        this.function1 = (SuspendLambda) function1;
    }

    @Override
    public final Object invoke(PointerInputScope context, Continuation completion) {
        return ((Function2) this.function2).invoke(context, completion);
    }
}
