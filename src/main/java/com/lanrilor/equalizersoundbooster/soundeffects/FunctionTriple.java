/*
 * Holds three zero-argument functions. super(0) gives the lambda an arity of zero, and the
 * arguments are stored as first, second and third in order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function0;

public final class FunctionTriple extends kotlin.jvm.internal.Lambda {

    public final Function0 second;

    public final Function0 first;

    public final Function0 third;

    public FunctionTriple(Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.first = function0;
        this.second = function02;
        this.third = function03;
    }
}
