/*
 * Immutable token holder; expiry is createdAt plus expiresIn, both in seconds. Nothing here checks
 * the token, so it may be null or empty.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An auth token with its lifetime and creation time in seconds.
 */
public final class RegistrationResult {
    public final String token;
    public final long expiresIn;
    public final long createdAt;

    public RegistrationResult(String token, long expiresIn, long createdAt) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
    }
}
