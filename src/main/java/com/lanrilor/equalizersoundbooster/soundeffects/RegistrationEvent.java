/*
 * Immutable snapshot of a registration entry. RegistrationFilter adds createdAt and expiresIn to
 * find when the token lapses, so both must be in seconds.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A registration entry as it changes: its status and its auth token, with the token's lifetime
 * and creation time in seconds.
 */
public final class RegistrationEvent {
    public final RegistrationStatus state;
    public final String token;
    public final long expiresIn;
    public final long createdAt;

    public RegistrationEvent(RegistrationStatus state, String token, long expiresIn, long createdAt) {
        this.state = state;
        this.token = token;
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
    }
}
