/*
 * Static factories over Kotlin's lazy: one returns the stdlib Lazy, and the others wrap a Lazy in
 * the LazyValue interface by forwarding getValue and isInitialized.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A value computed on first read by the given initializer (the stdlib's synchronized lazy).
 */
public final class LazyFactory {
    /**
     * Private constructor, so there are no instances, only static calls.
     */
    private LazyFactory() {
    }

    /**
     * The stdlib's default mode is SYNCHRONIZED: concurrent first reads wait until one thread's
     * initializer finishes.
     */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * The same synchronized lazy value, seen through the tree's LazyValue.
     */
    public static LazyValue create(Function0 initializer) {
        return lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    /**
     * A value computed on first read under the given thread-safety mode, seen through LazyValue.
     */
    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Function0<T> initializer) {
        // Under NONE, concurrent first reads are unsynchronized, and PUBLICATION may run the
        // initializer more than once.
        final Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
