/*
 * Wraps a single long; equality and hashing use only that value. The static equalsImpl and
 * toStringImpl work on raw longs, so callers can compare or print an id without creating an
 * instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class PointerId {
    public final long value;

    public PointerId(long j) {
        this.value = j;
    }

    public static final boolean equalsImpl(long j, long j2) {
        return j == j2;
    }

    public static String toStringImpl(long j) {
        // A value of 7 prints as PointerId(value=7).
        return "PointerId(value=" + j + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerId) && this.value == ((PointerId) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }
}
