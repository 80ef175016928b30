/*
 * Provider that calls its initializer at most once and caches the result, using double-checked
 * locking on the volatile value field against the UNINITIALIZED sentinel.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import javax.inject.Provider;

public final class SafeLazy implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider initializer;
    public volatile Object value = UNINITIALIZED;

    public SafeLazy(Provider act) {
        this.initializer = act;
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        Object uninitialized = UNINITIALIZED;
        if (obj != uninitialized) {
            return obj;
        }
        synchronized (this) {
            obj = this.value;
            if (obj == uninitialized) {
                obj = this.initializer.get();
                this.value = obj;
                // Dropping the initializer after first use releases it; a null result is still
                // cached, because null differs from the sentinel.
                this.initializer = null;
            }
        }
        return obj;
    }
}
