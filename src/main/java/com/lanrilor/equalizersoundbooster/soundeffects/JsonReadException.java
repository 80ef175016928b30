/*
 * A checked IOException subtype carrying only a message, declared by the token reader's methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

/**
 * Thrown when animation JSON cannot be read.
 */
public class JsonReadException extends IOException {
    public JsonReadException(String message) {
        super(message);
    }
}
