/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Thrown when the experiments listener can't take the new experiment list.
 */
public class ConfigListenerException extends Exception {
    public ConfigListenerException(String message) {
        super(message);
    }
}
