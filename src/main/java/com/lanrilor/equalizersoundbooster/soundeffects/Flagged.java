/*
 * Two plain getters; nothing here ties getValue to isEnabled.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A value with an enabled flag (ValueHolder2).
 */
public interface Flagged {
    boolean isEnabled();

    Object getValue();
}
