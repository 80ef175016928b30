/*
 * Unchecked exception carrying a message and, optionally, the cause it wraps.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SoundEffectException extends RuntimeException {
    public SoundEffectException(String str) {
        super(str);
    }

    public SoundEffectException(String str, Throwable th) {
        super(str, th);
    }
}
