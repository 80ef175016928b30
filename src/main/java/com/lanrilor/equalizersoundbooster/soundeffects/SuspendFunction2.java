/*
 * Declares a suspending apply taking a continuation and a value, plus a plain map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface SuspendFunction2 {
    Object applySuspend(kotlin.coroutines.Continuation continuation, Object value);

    Object map(Object value);
}
