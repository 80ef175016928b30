/*
 * Either callback's boolean result governs removal, so an error can retire the listener just as a
 * status can.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told of each registration state change and of errors; returning true marks the listener done,
 * so it is removed.
 */
public interface TaskListener {
    boolean onError(Exception exc);

    boolean onStatus(RegistrationState registrationState);
}
