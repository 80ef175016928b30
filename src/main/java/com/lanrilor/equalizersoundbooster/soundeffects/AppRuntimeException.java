/*
 * Unchecked Android runtime exception that only carries a message string.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException extends AndroidRuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }
}
