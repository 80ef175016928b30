package com.lanrilor.equalizersoundbooster.soundeffects;

/** IllegalStateException that reports the message given to its constructor. */
public final class MessageStateException extends IllegalStateException {
    public final String message;

    public MessageStateException(String str) {
        this.message = str;
    }

    /**
     * The superclass gets no message, so this override supplies the stored one.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }
}
