/*
 * Extends Kotlin's KCallable and Function with five boolean queries about a function's declaration
 * modifiers; isSuspend overrides the KCallable member.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract interface FunctionFlags
        extends kotlin.reflect.KCallable, kotlin.Function
{
    public abstract boolean isExternal();

    public abstract boolean isInfix();

    public abstract boolean isInline();

    public abstract boolean isOperator();

    @Override
    public abstract boolean isSuspend();
}
