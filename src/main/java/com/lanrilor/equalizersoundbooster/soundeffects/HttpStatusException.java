/*
 * An IOException whose message is the given text followed by ", status code: " and the code,
 * keeping the cause.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1;

    public HttpStatusException(String str, int i, IOException iOException) {
        super(str + ", status code: " + i, iOException);
    }
}
