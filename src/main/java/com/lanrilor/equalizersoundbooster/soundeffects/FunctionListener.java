/*
 * Adapts a Kotlin Function1 to AdCallback: setListener passes each ObservedEvent straight to the
 * stored function.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

public final class FunctionListener extends BaseDisplayNode
        implements AdCallback {

    public final LambdaBase function;

    public FunctionListener(Function1 function) {
        super();
        // The function must also be a LambdaBase, or this cast throws ClassCastException.
        this.function = (LambdaBase) function;
    }

    @Override
    public final void setListener(ObservedEvent event) {
        ((Function1) function).invoke(event);
    }
}
