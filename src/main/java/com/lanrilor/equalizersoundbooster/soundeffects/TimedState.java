/*
 * Holder pairing an enabled flag with a long timestamp.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class TimedState {

    public boolean enabled;
    public long timestamp;
}
