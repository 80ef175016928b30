/*
 * Abstract base for one-argument Kotlin function objects built on kotlin.jvm.internal.Lambda.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    protected BaseLambda() {
        super(0);
    }
}
