/*
 * Immutable holder for a single long timestamp value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
