/*
 * Unchecked exception carrying only a message; the fixed serialVersionUID keeps its serialized
 * form stable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class StateException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;
    public StateException(final String explanation) {
        super(explanation);
    }
}
