/*
 * Abstract base for Kotlin function references: subclasses share a zero-arity superclass setup and
 * a flags constant that is always zero.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Function;
import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class BaseEffectProcessor extends FunctionReferenceImpl implements Function {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseEffectProcessor() {
        super(0, null, null, null, 0);
    }
}
