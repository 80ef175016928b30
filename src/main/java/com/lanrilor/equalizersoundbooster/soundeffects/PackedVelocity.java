/*
 * Represents a 2D velocity as two floats packed into one long. Static helpers read, combine and
 * format raw packed longs, so callers can work without allocating objects. The class wraps one
 * such long, so equality and hashing compare its exact bits.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

// x is stored in the high 32 bits, y in the low 32 bits
public final class PackedVelocity {
    /**
     * Takes x from packedValue when mask bit 0 is set and y when bit 1 is set, and otherwise uses
     * the given floats. For example, mask 2 keeps packedValue's y and uses the new x.
     */
    public static long of(long packedValue, float x, float y, int xy$mask) {
        final float valueX = (xy$mask & 1) != 0 ? Float.intBitsToFloat((int) (packedValue >> 32L)) : x;
        final float valueY = (xy$mask & 2) != 0 ? Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL)) : y;
        // y is masked to 32 bits because widening a negative int to long sign-extends it, which
        // would overwrite x with ones.
        return (((long) Float.floatToRawIntBits(valueX)) << 32) |
                (4294967295L & Float.floatToRawIntBits(valueY));
    }

    public static final float getX(long $this) {
        return Float.intBitsToFloat((int) (($this & -4294967296L) >> 32));
    }

    public static final float getY(long $this) {
        return Float.intBitsToFloat((int) ($this & 4294967295L));
    }

    public static final long minus(long $this, long other) {
        final float valueX = PackedVelocity.getX($this) - PackedVelocity.getX(other);
        final float valueY = PackedVelocity.getY($this) - PackedVelocity.getY(other);
        return (((long) Float.floatToRawIntBits(valueX)) << 32) |
                (4294967295L & Float.floatToRawIntBits(valueY));
    }

    public static final long plus(long $this, long other) {
        final float valueX = PackedVelocity.getX($this) + PackedVelocity.getX(other);
        final float valueY = PackedVelocity.getY($this) + PackedVelocity.getY(other);
        return (((long) Float.floatToRawIntBits(valueX)) << 32) |
                (4294967295L & Float.floatToRawIntBits(valueY));
    }

    public static String formatPxPerSec(long $this) {
        return "(" + PackedVelocity.getX($this) + ", " + PackedVelocity.getY($this) + ") px/sec";
    }

    public final long packed;

    public PackedVelocity(long packed) {
        this.packed = packed;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares raw bits, so velocities of 0.0 and -0.0 are not equal, while NaNs with
        // identical encodings are equal.
        return obj instanceof PackedVelocity && packed == ((PackedVelocity) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return formatPxPerSec(packed);
    }
}
