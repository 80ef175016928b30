/*
 * CancellationException whose fillInStackTrace sets a preset stack trace and returns itself
 * instead of capturing the call stack.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.CancellationException;

public final class ScopeLeftException extends CancellationException {
    public final int kind;

    public ScopeLeftException(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls fillInStackTrace before kind is assigned, so during
        // construction kind is always 0; kinds 1 and above 3 use the shared
        // LightweightException.EMPTY_STACK_TRACE, the rest a new zero-length array.
        switch (kind) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            case 1:
                setStackTrace(LightweightException.EMPTY_STACK_TRACE);
                return this;
            case 2:
                setStackTrace(new StackTraceElement[0]);
                return this;
            case 3:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(LightweightException.EMPTY_STACK_TRACE);
                return this;
        }
    }

    public ScopeLeftException() {
        super("The coroutine scope left the composition");
        this.kind = 0;
    }
}
