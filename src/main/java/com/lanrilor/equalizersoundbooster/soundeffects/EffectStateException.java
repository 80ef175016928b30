package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Carries only a message; no cause or code is attached.
 */
public final class EffectStateException extends EffectBaseException {
    public EffectStateException(String str) {
        super(str);
    }
}
