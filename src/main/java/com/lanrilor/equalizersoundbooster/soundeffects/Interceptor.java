/*
 * Interface with one apply method that takes a Continuation, plus a DEFAULT resolver created once
 * when the interface initializes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

public interface Interceptor {
    RealSizeResolver DEFAULT = createDefault();

    static RealSizeResolver createDefault() {
        Dimension dimension = Dimension.DEFAULT;
        return new RealSizeResolver();
    }

    Object apply(Continuation traceEvent);
}
