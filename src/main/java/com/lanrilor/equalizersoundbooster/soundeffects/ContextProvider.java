/*
 * Provider that builds a new ContextScope on each get() call from the Context and CoroutineContext
 * held in the value fields of two ContextHolder3 objects. The holders are read at call time, so
 * their values must be set before get() runs and must have those types, or the casts throw
 * ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ContextProvider implements Provider {
    public final ContextHolder3 contextProvider;
    public final ContextHolder3 dispatcherProvider;

    public ContextProvider(ContextHolder3 contextHolder, ContextHolder3 dispatcherHolder) {
        this.contextProvider = contextHolder;
        this.dispatcherProvider = dispatcherHolder;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.value;
        CoroutineContext coroutineContext = (CoroutineContext) this.dispatcherProvider.value;
        return new ContextScope(context, coroutineContext);
    }
}
