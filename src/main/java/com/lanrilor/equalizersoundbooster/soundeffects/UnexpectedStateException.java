/*
 * Unchecked exception with no message; the int constructor argument is ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException() {
    }

    public UnexpectedStateException(int i) {
    }
}
