/*
 * Pairs a MutableValue with a CoroutineContext: reads and writes pass straight to the wrapped
 * value, while the scope side only reports the context given at construction, so coroutines
 * started in this scope use it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeWrapper implements MutableValue, CoroutineScope {
    public final CoroutineContext context;
    public final MutableValue delegate;

    public CoroutineScopeWrapper(MutableValue delegate, CoroutineContext context) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(Object v) {
        delegate.setValue(v);
    }
}
