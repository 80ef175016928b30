/*
 * Final effect exception that only forwards a message and optional cause to EffectBaseException;
 * the int constructor passes 0 rather than its argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EffectException extends EffectBaseException {
    public EffectException(String str) {
        super(str);
    }

    public EffectException(String str, int i) {
        super(str, 0);
    }

    public EffectException(String str, Exception exc) {
        super(str, exc);
    }

    public EffectException(String str, Throwable th) {
        super(str, th);
    }
}
