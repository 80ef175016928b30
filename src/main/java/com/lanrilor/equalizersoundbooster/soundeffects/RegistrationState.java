/*
 * Pairs a status with an untyped result that callers cast themselves; REGISTERED is a shortcut to
 * the enum constant for comparisons.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A registration's status and the result it carries (the installation id once registered).
 */
public final class RegistrationState {
    /** The status a registered entry has. */
    public static final RegistrationStatus REGISTERED = RegistrationStatus.REGISTERED;

    public final RegistrationStatus status;
    public final Object result;

    public RegistrationState(RegistrationStatus status, Object result) {
        this.status = status;
        this.result = result;
    }
}
