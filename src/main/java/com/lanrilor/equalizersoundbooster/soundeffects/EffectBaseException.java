package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the effect exceptions, built on FirebaseException.
 */
public class EffectBaseException extends com.google.firebase.FirebaseException {
    public EffectBaseException(String str) {
        super(str);
        ApiErrorType apiErrorType = ApiErrorType.UNKNOWN;
    }

    public EffectBaseException(String str, Exception exc) {
        super(str, exc);
        ApiErrorType apiErrorType = ApiErrorType.UNKNOWN;
    }

    /**
     * The int argument is ignored; only the message reaches FirebaseException.
     */
    public EffectBaseException(String str, int i) {
        super(str);
    }

    public EffectBaseException(String str, Throwable th) {
        super(str, th);
    }
}
