/*
 * An immutable holder for one token string, set once in the constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The messaging token stored before a refresh; a new token that differs from it is broadcast.
 */
public final class TokenEntry {
    public final String token;

    public TokenEntry(String token) {
        this.token = token;
    }
}
