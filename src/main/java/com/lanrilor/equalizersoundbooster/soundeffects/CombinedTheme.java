/*
 * Theme that chains two themes so they are traversed as one. fold passes the accumulator through
 * outer and then through inner.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two themes joined: outer first, then inner.
 */
public final class CombinedTheme implements Theme {
    public final Theme outer;
    public final Theme inner;

    public CombinedTheme(Theme outer, Theme inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // For example, if outer's fold turns 0 into 2 and inner's adds 3 more, the result is 5:
        // outer's result is inner's starting value.
        return inner.fold(outer.fold(initial, operation), operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        // Short-circuits: when outer matches, inner is not asked.
        return outer.any(predicate) || inner.any(predicate);
    }
}
