/*
 * Effect exception that carries an integer error code with its message; the constructors differ
 * only in cause handling, and the code is -1 when none is given.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EffectErrorException extends EffectBaseException {
    public final int errorCode;

    public EffectErrorException(int i, String str, EffectErrorException effectErrorException) {
        super(str, effectErrorException);
        this.errorCode = i;
    }

    public EffectErrorException(int i, String str) {
        super(str);
        this.errorCode = i;
    }

    /**
     * The second int is dropped, and super receives 0, which the base class ignores as well.
     */
    public EffectErrorException(int i, String str, int i2) {
        super(str, 0);
        this.errorCode = i;
    }

    public EffectErrorException(String str) {
        super(str, 0);
        this.errorCode = -1;
    }
}
