/*
 * Declares read-only queries for six state flags, a count and a position.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface AdStatusProvider {
    boolean isActive();

    boolean isClosed();

    boolean isEnabled();

    boolean isLoaded();

    boolean isReady();

    boolean isVisible();

    int getCount();

    int getPosition();
}
