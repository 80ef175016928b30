/*
 * Both callbacks return true once the listener needs no further calls.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told of each registration event and of failures; returning true marks the listener done.
 */
public interface RegistrationListener {
    boolean onFailure(Exception exception);

    boolean onStateChanged(RegistrationEvent event);
}
