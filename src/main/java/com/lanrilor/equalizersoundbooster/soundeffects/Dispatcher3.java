/*
 * Provides shared one-argument function objects; invoke returns Unit for every argument and kind
 * and does nothing else.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument lambdas, picked by kind. EMPTY_PLACEMENT is the placement block of a layout
 * with no children: it places nothing. DEFAULT is the one ConfigDefaults builds its slot with.
 */
public final class Dispatcher3 extends LambdaBase implements Function1 {
    /**
     * Each instance is stateless, so one shared instance per kind serves all callers.
     */
    public static final Dispatcher3 EMPTY_PLACEMENT = new Dispatcher3(0);
    public static final Dispatcher3 DEFAULT = new Dispatcher3(1);
    public final int kind;

    public Dispatcher3(int kind) {
        // LambdaBase takes the arity, here 1 to match Function1.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
